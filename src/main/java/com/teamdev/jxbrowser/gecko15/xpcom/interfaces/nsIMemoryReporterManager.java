package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMemoryReporterManager
 */
public interface nsIMemoryReporterManager extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. Reporters added with registerReporter
     * are listed by enumerateReporters until unregisterReporter removes them.
     */
    public static final String NS_IMEMORYREPORTERMANAGER_IID =
            "{4527b1d8-a81f-4af3-9623-80e4120392c7}";

    /**
     * Returns an enumerator over the registered memory reporters.
     * 
     * NOTE: The <i>nsISimpleEnumerator</i> C++ type is defined in nsISimpleEnumerator.idl.
     */
    public nsISimpleEnumerator enumerateReporters();
    /**
     * Registers a new memory reporter.
     * reporter [IN] The reporter to be registered.
     */
    public void registerReporter(final nsIMemoryReporter reporter);
    /**
     * Unregisters a memory reporter.
     */
    public void unregisterReporter(final nsIMemoryReporter reporter);
    /**
     * Initializes the memory reporters.
     */
    public void init();
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMemoryReporter
 */
public interface nsIMemoryReporter extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries.
     */
    public static final String NS_IMEMORYREPORTER_IID =
            "{b2c39f65-1799-4b92-a806-ab3cf6af3cfa}";

    /**
     * The path of this reporter.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public String getPath();
    /**
     * Text describing this reporter, next to its path and the memory it measures.
     */
    public String getDescription();
    /**
     * The amount of memory used, as measured by this reporter.
     */
    public long getMemoryUsed();
}

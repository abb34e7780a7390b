package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIModuleLoader
 */
public interface nsIModuleLoader extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. loadModule turns a local module file
     * into an nsIModule.
     */
    public static final String NS_IMODULELOADER_IID =
            "{9b328e24-4d85-4a9c-9cb7-f25e66f430c3}";

    /**
     * Loads and returns a module.
     * @param file the module file to load
     * 
     * NOTE: The <i>nsILocalFile</i> C++ type is defined in nsILocalFile.idl.
     */
    public nsIModule loadModule(final nsILocalFile file);
}

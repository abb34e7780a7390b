package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILocalHandlerApp
 */
public interface nsILocalHandlerApp extends nsIHandlerApp {
    /**
     * Braced GUID naming this interface in XPCOM queries. The executable is a single attribute,
     * read and written through the getter and setter below.
     */
    public static final String NS_ILOCALHANDLERAPP_IID =
            "{d36b6329-52ae-4f45-80f4-b2536ae5f8b2}";

    /**
     * The file we'll use to launch the app, when running
     * NOTE: The <i>nsIFile</i> C++ type is defined in nsIFile.idl.
     */
    public nsIFile getExecutable();
    /**
     * The file we'll use to launch the app, when running
     * NOTE: The <i>nsIFile</i> C++ type is defined in nsIFile.idl.
     */
    public void setExecutable(final nsIFile aExecutable);
}

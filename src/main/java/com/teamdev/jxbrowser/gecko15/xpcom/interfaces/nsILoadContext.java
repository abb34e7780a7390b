package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILoadContext
 */
public interface nsILoadContext extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries; it must match the native interface
     * exactly. Both window getters may yield no window, since a load need not have one.
     */
    public static final String NS_ILOADCONTEXT_IID =
            "{386806c3-c4cb-4b3d-b05d-c08ea10f5585}";

    /**
     * The window in which the document being loaded will be rendered, if any.
     * 
     * NOTE: The <i>nsIDOMWindow</i> C++ type is defined in nsIDOMWindow.idl.
     */
    public nsIDOMWindow getAssociatedWindow();
    /**
     * The top-level window of the load, if any.
     * 
     * NOTE: The <i>nsIDOMWindow</i> C++ type is defined in nsIDOMWindow.idl.
     */
    public nsIDOMWindow getTopWindow();
    /**
     * Checks if the load context's app matches appType
     * @param appType app type to be checked
     * @return true if app matches app type
     */
    public boolean isAppOfType(long appType);
    /**
     * Whether the load happens in a content context.
     */
    public boolean getIsContent();
}

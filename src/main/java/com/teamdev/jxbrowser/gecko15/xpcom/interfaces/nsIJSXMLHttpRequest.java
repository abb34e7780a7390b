package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIJSXMLHttpRequest
 */
public interface nsIJSXMLHttpRequest extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. The upload progress listener is one
     * attribute, exposed as the getter and setter below.
     */
    public static final String NS_IJSXMLHTTPREQUEST_IID =
            "{423fdd3d-41c9-4149-8fe5-b14a1d3912a0}";

    /**
     * the following can be used to monitor the progress of a data upload.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public nsIDOMEventListener getOnuploadprogress();
    /**
     * the following can be used to monitor the progress of a data upload.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public void setOnuploadprogress(nsIDOMEventListener aOnuploadprogress);
}

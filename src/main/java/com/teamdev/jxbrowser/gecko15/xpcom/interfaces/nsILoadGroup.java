package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Request that groups other loads and exposes their shared notification callbacks.
 */
public interface nsILoadGroup extends nsIRequest {

    String NS_ILOADGROUP_IID = "{3de0a31c-feaf-400f-9f1e-4ef71f8b20cc}";

    nsIInterfaceRequestor getNotificationCallbacks();
}

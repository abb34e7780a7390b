/*
 * Engine channel: a request that exposes its URI and its notification callbacks.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIChannel extends nsIRequest {

    String NS_ICHANNEL_IID = "{06f6ada3-7729-4e72-8d3f-bf8ba630ff9b}";

    nsIURI getURI();

    nsIInterfaceRequestor getNotificationCallbacks();
}

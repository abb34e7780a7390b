/*
 * DOM event listener that the engine calls with each event it receives.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMEventListener extends nsISupports {

    String NS_IDOMEVENTLISTENER_IID = "{df31c120-ded6-11d1-bd85-00805f8ae3f4}";

    void handleEvent(nsIDOMEvent event);
}

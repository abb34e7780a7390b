/*
 * Java view of an XPCOM interface that activates or deactivates the browser and sets its focused
 * window or element.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowserFocus extends nsISupports {

    String NS_IWEBBROWSERFOCUS_IID = "{9c5d3c58-1dd1-11b2-a1c9-f3699284657a}";

    void activate();

    void deactivate();

    void setFocusedWindow(nsIDOMWindow focusedWindow);

    void setFocusedElement(nsIDOMElement focusedElement);
}

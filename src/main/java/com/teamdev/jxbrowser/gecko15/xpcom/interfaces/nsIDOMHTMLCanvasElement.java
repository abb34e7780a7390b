/*
 * Exposes an HTML canvas element, letting callers set its pixel width and height and fetch a
 * drawing context by its id string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMHTMLCanvasElement extends nsIDOMHTMLElement {

    String NS_IDOMHTMLCANVASELEMENT_IID = "{5929542b-c68e-48ab-84f9-d9642da39720}";

    void setWidth(long width);

    void setHeight(long height);

    nsISupports getContext(String contextId);
}

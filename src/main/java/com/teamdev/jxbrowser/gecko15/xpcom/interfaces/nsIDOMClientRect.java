/*
 * DOM client rectangle. Only its interface id is declared.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMClientRect extends nsISupports {

    String NS_IDOMCLIENTRECT_IID = "{b2f824c4-d9d3-499b-8d3b-45c8245497c6}";
}

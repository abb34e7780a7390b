/*
 * Plugin entry in the DOM; here it declares only its identifier constant.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMPlugin extends nsISupports {

    String NS_IDOMPLUGIN_IID = "{ff69a292-c74d-4ef5-9d0f-86112fff2d5b}";
}

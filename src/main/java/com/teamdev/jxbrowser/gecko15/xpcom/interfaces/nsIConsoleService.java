/*
 * Engine console service with which listeners register for messages.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIConsoleService extends nsISupports {

    String NS_ICONSOLESERVICE_IID = "{883472a0-ea9b-11da-8ad9-0800200c9a66}";

    void registerListener(nsIConsoleListener listener);
}

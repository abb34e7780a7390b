/*
 * Engine DNS service. Only its interface id is declared.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDNSService extends nsISupports {

    String NS_IDNSSERVICE_IID = "{f6e05cc3-8a13-463d-877f-d59b20b59724}";
}

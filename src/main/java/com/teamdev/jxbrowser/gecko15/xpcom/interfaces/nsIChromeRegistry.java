/*
 * Engine chrome registry. Only its interface id is declared.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIChromeRegistry extends nsISupports {

    String NS_ICHROMEREGISTRY_IID = "{249fb5ad-ae29-4e2c-a728-ba5cf464d188}";
}

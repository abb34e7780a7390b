/*
 * Engine cookie manager that lists and removes cookies.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsICookieManager extends nsISupports {

    String NS_ICOOKIEMANAGER_IID = "{aaab6710-0f2c-11d5-a53b-0010a401eb10}";

    /**
     * The order here is host, name, path. The add method of nsICookieManager2 takes host, path,
     * name instead.
     */
    void remove(String aHost, String aName, String aPath, boolean aBlocked);

    void removeAll();

    nsISimpleEnumerator getEnumerator();
}

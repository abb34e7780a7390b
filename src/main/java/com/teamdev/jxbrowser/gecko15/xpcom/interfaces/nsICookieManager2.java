/*
 * Extended cookie manager that adds cookies and lists the cookies of a host.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsICookieManager2 extends nsICookieManager {

    String NS_ICOOKIEMANAGER2_IID = "{94628d1d-8b31-4baa-b474-9c872c440f90}";

    /**
     * The arguments run host, path, name, value, which differs from the host, name, path order of
     * remove.
     */
    void add(String aHost, String aPath, String aName, String aValue, boolean aIsSecure, boolean aIsHttpOnly, boolean aIsSession, long aExpiry);

    nsISimpleEnumerator getCookiesFromHost(String aHost);
}

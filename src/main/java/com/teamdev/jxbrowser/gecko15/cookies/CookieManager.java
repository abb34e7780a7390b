/*
 * Static bridge between Cookie objects and the browser's cookie manager service. Every operation
 * runs inside XPCOM.invokeAndWait, so the caller blocks until the XPCOM thread has finished. Reads
 * fill a list that the Runnable captures, and the list is returned afterwards. toCookies and
 * toCookie turn native enumerators into Cookie copies, so the results hold no native references.
 */
package com.teamdev.jxbrowser.gecko15.cookies;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsICookie2;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsICookieManager2;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISimpleEnumerator;

import java.util.ArrayList;
import java.util.List;

public final class CookieManager {

    public static void addCookie(final Cookie cookie) {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                getCookieManager().add(cookie.getDomain(), cookie.getDomainsPath(),
                        cookie.getName(), cookie.getValue(), cookie.isSecure(),
                        cookie.isHttpOnly(), cookie.isSession(), cookie.getExpiry());
            }
        });
    }

    public static void removeCookie(final String domain, final String path,
                                    final String name, final boolean blocked) {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                // The native call takes name before path, the reverse of this method's parameter
                // order.
                getCookieManager().remove(domain, name, path, blocked);
            }
        });
    }

    public static List<Cookie> getAllCookies() {
        // Filled on the XPCOM thread and read here only after invokeAndWait returns; with no
        // cookies it comes back empty.
        final List<Cookie> cookies = new ArrayList<Cookie>();
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                nsICookieManager2 manager = getCookieManager();
                cookies.addAll(toCookies(manager.getEnumerator()));
            }
        });
        return cookies;
    }

    public static List<Cookie> getCookiesFromHost(final String host) {
        final List<Cookie> cookies = new ArrayList<Cookie>();
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                nsICookieManager2 manager = getCookieManager();
                cookies.addAll(toCookies(manager.getCookiesFromHost(host)));
            }
        });
        return cookies;
    }

    /**
     * Walks the enumerator to its end, querying each element for nsICookie2 and converting it; an
     * empty enumerator gives an empty list.
     */
    private static List<Cookie> toCookies(nsISimpleEnumerator enumerator) {
        List<Cookie> list = new ArrayList<Cookie>();
        while (enumerator.hasMoreElements()) {
            final nsICookie2 cookie = (nsICookie2) enumerator.getNext().queryInterface(nsICookie2.NS_ICOOKIE2_IID);
            list.add(toCookie(cookie));
        }
        return list;
    }

    private static Cookie toCookie(nsICookie2 cookie) {
        Cookie result = new Cookie();
        result.setDomain(cookie.getHost());
        result.setDomainsPath(cookie.getPath());
        result.setName(cookie.getName());
        result.setValue(cookie.getValue());
        result.setSecure(cookie.getIsSecure());
        result.setHttpOnly(cookie.getIsHttpOnly());
        // The native expiry is narrowed to long with a cast.
        result.setExpiry((long) cookie.getExpires());
        result.setSession(cookie.getIsSession());
        return result;
    }

    public static void removeAll() {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                nsICookieManager2 manager = getCookieManager();
                manager.removeAll();
            }
        });
    }

    /**
     * Looked up anew on every call, always from inside an invokeAndWait Runnable.
     */
    private static nsICookieManager2 getCookieManager() {
        return XPCOM.getService("@mozilla.org/cookiemanager;1", nsICookieManager2.class);
    }
}

/*
 * Read-only engine cookie: host, path, name, value, secure flag and expiry time.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsICookie extends nsISupports {

    String NS_ICOOKIE_IID = "{e9fcb9a4-d376-458f-b720-e65e7df593bc}";

    String getHost();

    String getPath();

    String getName();

    String getValue();

    boolean getIsSecure();

    /**
     * The expiry time is returned as a double.
     */
    double getExpires();
}

/*
 * Serializable Java copy of one browser cookie, used both to read cookies out of the browser and
 * to hand new ones to it. CookieManager builds instances with the no-argument constructor and
 * setters when reading, and reads every field through the getters when adding.
 */
package com.teamdev.jxbrowser.gecko15.cookies;

import java.io.Serializable;

public class Cookie implements Serializable {

    private String domain;
    /**
     * Holds the cookie's path; CookieManager fills it from the native getPath and passes it as the
     * path argument on add.
     */
    private String domainsPath;
    private String name;
    private String value;
    private boolean secure;
    private boolean httpOnly;
    private boolean session;
    /**
     * Raw value copied from, or passed to, the native cookie; this class does no unit conversion.
     */
    private long expiry;

    /**
     * Leaves the strings null and the flags false; CookieManager.toCookie uses it before setting
     * each field.
     */
    public Cookie() {
    }

    public Cookie(String domain, String domainsPath, String name,
                  String value, boolean secure, boolean httpOnly,
                  boolean session, long expiry) {
        this.domain = domain;
        this.domainsPath = domainsPath;
        this.expiry = expiry;
        this.httpOnly = httpOnly;
        this.name = name;
        this.secure = secure;
        this.session = session;
        this.value = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomainsPath() {
        return domainsPath;
    }

    public void setDomainsPath(String domainsPath) {
        this.domainsPath = domainsPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public boolean isHttpOnly() {
        return httpOnly;
    }

    public void setHttpOnly(boolean httpOnly) {
        this.httpOnly = httpOnly;
    }

    public boolean isSession() {
        return session;
    }

    public void setSession(boolean session) {
        this.session = session;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }
}

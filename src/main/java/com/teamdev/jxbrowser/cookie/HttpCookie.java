/*
 * Holds one cookie's fields exactly as given, with no checks. HttpCookieStorage hands out lists of
 * these and takes them back to set or delete cookies.
 */
package com.teamdev.jxbrowser.cookie;

/**
 * An HTTP cookie.
 */
public class HttpCookie {

    private final String name;
    private final String value;
    private final String domain;
    private final String path;
    /**
     * Set independently of the session flag; the constructor derives neither from the other.
     */
    private final long expiresDate;
    private final boolean secure;
    private final boolean httpOnly;
    private final boolean session;

    /**
     * Argument order matters: domain comes before path, and secure before httpOnly. The compiler
     * cannot tell apart neighbours of the same type if they are swapped.
     */
    public HttpCookie(String name, String value, String domain, String path, long expiresDate,
                      boolean secure, boolean httpOnly, boolean session) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.expiresDate = expiresDate;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.session = session;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }

    public String getPath() {
        return path;
    }

    public long getExpiresDate() {
        return expiresDate;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isHttpOnly() {
        return httpOnly;
    }

    public boolean isSession() {
        return session;
    }
}

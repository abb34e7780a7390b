package com.teamdev.jxbrowser.cookie;

import java.util.List;

/**
 * The cookies of an engine.
 */
public abstract class HttpCookieStorage {

    public abstract List<HttpCookie> getCookies();

    /**
     * @return the cookies of the url's host.
     */
    public abstract List<HttpCookie> getCookies(String url);

    public abstract void setCookie(HttpCookie cookie, String url);

    public abstract void setCookie(List<HttpCookie> cookies, String url);

    public abstract void deleteCookie(HttpCookie cookie);

    public abstract void deleteCookie(List<HttpCookie> cookies);
}

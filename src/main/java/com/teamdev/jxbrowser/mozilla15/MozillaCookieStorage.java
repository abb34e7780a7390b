/*
 * Adapts the engine's static CookieManager calls to the HttpCookieStorage interface, converting
 * each cookie field by field in both directions. Reads copy every engine cookie into a new list.
 * Writes add cookies one at a time, and deletes identify a cookie by its domain, path and name.
 */
package com.teamdev.jxbrowser.mozilla15;

import com.teamdev.jxbrowser.cookie.HttpCookie;
import com.teamdev.jxbrowser.cookie.HttpCookieStorage;
import com.teamdev.jxbrowser.gecko15.cookies.Cookie;
import com.teamdev.jxbrowser.gecko15.cookies.CookieManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class MozillaCookieStorage extends HttpCookieStorage {

  public List<HttpCookie> getCookies() {
    return  toHttpCookies(CookieManager.getAllCookies());
  }

  public List<HttpCookie> getCookies(String url) {
    // CookieManager takes the url's host, e.g. "www.example.com" for "http://www.example.com/a";
    // a url that names no host is passed as it is.
    String host = URI.create(url).getHost();
    // URI.create throws IllegalArgumentException for a string that is not a valid URI, before the
    // manager is called.
    return toHttpCookies(CookieManager.getCookiesFromHost(host != null ? host : url));
  }

  private List<HttpCookie> toHttpCookies(List<Cookie> cookies) {
    List<HttpCookie> result = new ArrayList<HttpCookie>();
    for (Cookie cookie : cookies) {
      result.add(toHttpCookie(cookie));
    }
    return result;
  }

  /**
   * The stored cookie's domain and path come from the cookie itself.
   */
  public void setCookie(HttpCookie cookie, String url) {
    CookieManager.addCookie(toCookie(cookie));
  }

  public void setCookie(List<HttpCookie> cookies, String url) {
    for (HttpCookie cookie : cookies) {
      setCookie(cookie, url);
    }
  }

  public void deleteCookie(HttpCookie cookie) {
    CookieManager.removeCookie(cookie.getDomain(), cookie.getPath(), cookie.getName(), false);
  }

  public void deleteCookie(List<HttpCookie> cookies) {
    for (HttpCookie cookie : cookies) {
      deleteCookie(cookie);
    }
  }

  private HttpCookie toHttpCookie(Cookie mozillaCookie) {
    String name = mozillaCookie.getName();
    String value = mozillaCookie.getValue();
    String domain = mozillaCookie.getDomain();
    // The engine's domain path becomes the HttpCookie path.
    String path = mozillaCookie.getDomainsPath();

    long expiry = mozillaCookie.getExpiry();

    boolean isSecure = mozillaCookie.isSecure();
    boolean isHttpOnly = mozillaCookie.isHttpOnly();
    boolean isSession = mozillaCookie.isSession();
    // The arguments run name, value, domain, path, expiry and then the three flags, an order that
    // differs from the Cookie constructor's.
    return new HttpCookie(name, value, domain, path, expiry, isSecure, isHttpOnly, isSession);
  }

  private Cookie toCookie(HttpCookie httpCookie) {
    String name = httpCookie.getName();
    String value = httpCookie.getValue();
    String domain = httpCookie.getDomain();
    String path = httpCookie.getPath();

    long expiry = httpCookie.getExpiresDate();

    boolean isSecure = httpCookie.isSecure();
    boolean isHttpOnly = httpCookie.isHttpOnly();
    boolean isSession = httpCookie.isSession();
    // Cookie takes domain and path first and expiry last; since the first four are all strings, a
    // swapped position here would not be caught by the compiler.
    return new Cookie(domain, path, name, value, isSecure, isHttpOnly, isSession, expiry);
  }
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILocaleService
 */
public interface nsILocaleService extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. Every lookup returns an nsILocale, and
     * getLocaleFromAcceptLanguage takes a comma separated list such as "de, en-us, ja".
     */
    public static final String NS_ILOCALESERVICE_IID =
            "{c2edc848-4219-4440-abbf-98119882c83f}";

    /**
     * Create a new locale object.
     */
    public nsILocale newLocale(final String aLocaleSpec);
    /**
     * Get the system locale object for this platform
     */
    public nsILocale getSystemLocale();
    /**
     * Get the Application locale object for this platform
     */
    public nsILocale getApplicationLocale();
    /**
     * Parse a HTTP accept-language string (ex: "de, en-us, ja") into
     * a nsILocale object.
     */
    public nsILocale getLocaleFromAcceptLanguage(final String acceptLanguage);
    /**
     * Get string that can be used as a locale component in a user-agent
     * string.
     */
    public String getLocaleComponentForUserAgent();
}

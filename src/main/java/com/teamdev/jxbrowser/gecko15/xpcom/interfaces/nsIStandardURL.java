package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIStandardURL extends nsIMutable {

    /**
     * @generated
     */
    public static final String NS_ISTANDARDURL_IID =
            "{babd6cca-ebe7-4329-967c-d6b9e33caa81}";

    /**
     * Various types of URLs that can be represented by this
     * implementation.
     * @generated
     */
    public static final long URLTYPE_STANDARD    = 1L;
    public static final long URLTYPE_AUTHORITY   = 2L;
    public static final long URLTYPE_NO_AUTHORITY= 3L;

    /**
     * This method must be called to initialize the URL object.
     *
     * @param urlType
     *        This indicates which class of URL should be constructed.  See URLTYPE_* enum.
     * @param defaultPort
     *        The port to fall back to for URLs with no port in their spec.
     * @param spec
     *        The URL spec to parse.
     * @param originCharset
     *        The charset from which to derive the URL spec and the URL-specific
     *        portions of the nsIURI interface (the remaining portions are UTF-8
     *        encoded).
     * @param baseURI
     *        If spec is a relative-URL string fragment, then baseURI, if non-
     *        null, is its base URL. If spec is an absolute URL, then baseURI
     *        should be null.
     */
    void init(
            final long urlType,
            final int defaultPort,
            final String spec,
            final String originCharset,
            final nsIURI baseURI
    );

}

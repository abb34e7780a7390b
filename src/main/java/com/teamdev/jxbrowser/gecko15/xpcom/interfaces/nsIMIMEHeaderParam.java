package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMIMEHeaderParam
 */
public interface nsIMIMEHeaderParam extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries; it must match the native interface
     * exactly. Out values travel in one-element String arrays. getParameter sets aLang[0] and
     * ignores it when needLanguage is false. getParameterInternal sets both aCharset[0] and
     * aLang[0], using the empty string when the parameter names no charset or language.
     * decodeParameter returns its input unchanged when it is not RFC 2231 encoded. With
     * preserveEncoding set, decodeRFC2047Header returns text in the original charset rather than
     * as Unicode.
     */
    public static final String NS_IMIMEHEADERPARAM_IID =
            "{ddbbdfb8-a1c0-4dd5-a31b-5d2a7a3bb6ec}";

    /**
     * Retrieves a parameter from the header string.
     * 
     * @param headerVal The header string.
     * @param paramName The name of the parameter.
     * @param fallbackCharset The charset to use for non-ASCII parameters
     * that aren't encoded according to RFC 2047 or RFC 2231.
     * @param needLanguage A boolean that indicates whether or not the caller
     * needs the language (per RFC 2231) of the parameter's charset.
     * @param aLang Will be set to the language (per RFC 2231) of that
     * parameter's charset, or the empty string if the parameter doesn't
     * specify one.
     * This argument is ignored if needLanguage is false.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public String getParameter(final String headerVal, final String paramName, final String fallbackCharset, final boolean needLanguage, String aLang[]/*[OUT]*/);
    /**
     * @param headerVal The header string.
     * @param paramName The name of the parameter.
     * @param aCharset Will be set to the charset of that parameter,
     * or the empty string if the parameter doesn't
     * specify one.
     * @param aLang Will be set to the language (per RFC 2231) of that
     * parameter's charset, or the empty string if the parameter doesn't
     * specify one.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public String getParameterInternal(final String headerVal, final String paramName, String aCharset[]/*[OUT]*/, String aLang[]/*[OUT]*/);
    /**
     * Decodes an RFC 2047 encoded header.
     * 
     * @param header The header, as specified by RFC 822
     * @param defaultCharset The charset to use for 8bit data that isn't 
     * strictly conformant to RFC 2047.
     * @param stripWhitespaceAfterEncodedWord whether or not to strip whitespace
     * after we decode an encoded-word 
     * @param preserveEncoding if this is true, we don't return the unicode
     * form and instead we return the result in the original charset.
     */
    public String decodeRFC2047Header(final String header, final String defaultCharset, final boolean stripWhitespaceAfterEncodedWord, final boolean preserveEncoding);
    /**
     * Decodes an RFC 2231 parameter, if encoded. (Otherwise returns unchanged.)
     * 
     * @param paramValue The evaluated parameter value, as specified by
     *                   RFC 2231.
     * @param paramName Name of the parameter to decode
     * @param defaultCharset The charset to use if the parameter isn't explicitly
     * labeled as being some other charset.
     * @param stripContinuation Whether to strip away parameter continuation 
     *                          indicators.
     */
    public String decodeParameter(final String paramValue, final String paramName, final String defaultCharset, final boolean stripContinuation);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Adds title and pre-wrapping options to the convert and asyncConvertData methods it inherits.
 */
public interface nsITXTToHTMLConv extends nsIStreamConverter {


    String NS_ITXTTOHTMLCONV_IID = "{933355f6-1dd2-11b2-a9b0-d335b9e35983}";

    /**
     * setTitle
     * @param aTitleString : UTF16 title
     */
    void setTitle(final String aTitleString);

    /**
     * preFormatHTML
     * @param aPreFormatHTML : whether the document is wrapped in &lt;pre&gt;.
     */
    void preFormatHTML(final boolean aPreFormatHTML);
}

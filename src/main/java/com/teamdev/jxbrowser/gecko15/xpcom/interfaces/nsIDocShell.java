/*
 * Per-shell switches, as getter and setter pairs, for auth, images, JavaScript, meta redirects,
 * plugins and subframes. It also loads content straight from an input stream and gives access to
 * the current content viewer.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDocShell extends nsISupports {

    String NS_IDOCSHELL_IID = "{6f60ac96-fa2c-41a5-92b4-29aaadbd7a7b}";

    boolean getAllowAuth();

    void setAllowAuth(boolean allowAuth);

    boolean getAllowImages();

    void setAllowImages(boolean allowImages);

    boolean getAllowJavascript();

    void setAllowJavascript(boolean allowJavascript);

    boolean getAllowMetaRedirects();

    void setAllowMetaRedirects(boolean allowMetaRedirects);

    boolean getAllowPlugins();

    void setAllowPlugins(boolean allowPlugins);

    boolean getAllowSubframes();

    void setAllowSubframes(boolean allowSubframes);

    /**
     * The content comes from aStream rather than from a network fetch. aContentType and
     * aContentCharset tell the shell how to read those bytes, and aURI is the address the content
     * is shown under.
     */
    void loadStream(nsIInputStream aStream, nsIURI aURI, String aContentType, String aContentCharset, nsIDocShellLoadInfo aLoadInfo);

    nsIContentViewer getContentViewer();
}

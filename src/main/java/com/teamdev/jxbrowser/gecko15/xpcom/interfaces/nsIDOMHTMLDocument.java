/*
 * Extends the generic document view with HTML-only parts: the body element, URL, domain and cookie
 * string, and the image, link, form, anchor and applet collections. open, then write or writeln,
 * then close form the usual sequence for rewriting the page content. getElementsByName returns a
 * node list rather than an HTML collection.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMHTMLDocument extends nsIDOMDocument {

    String NS_IDOMHTMLDOCUMENT_IID = "{1b93973f-28cc-4f33-8e7b-b89c63aa9200}";

    nsIDOMHTMLElement getBody();

    String getURL();

    String getDomain();

    String getCookie();

    void setCookie(String cookie);

    void setBody(nsIDOMHTMLElement body);

    nsIDOMHTMLCollection getImages();

    nsIDOMHTMLCollection getLinks();

    nsIDOMHTMLCollection getForms();

    nsIDOMNodeList getElementsByName(String elementName);

    /**
     * The result is typed as a plain nsISupports, so callers must query it for the concrete
     * interface they need.
     */
    nsISupports open(String aContentTypeOrUrl, String aReplaceOrName, String aFeatures);

    void close();

    void write(String text);

    void writeln(String text);

    nsIDOMHTMLCollection getAnchors();

    nsIDOMHTMLCollection getApplets();
}

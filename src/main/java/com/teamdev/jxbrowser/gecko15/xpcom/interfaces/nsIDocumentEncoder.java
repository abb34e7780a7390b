/*
 * Serializes a document to text: call init with the document, a MIME type and flags such as
 * OutputRaw, then call encodeToString.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDocumentEncoder extends nsISupports {

    String NS_IDOCUMENTENCODER_IID = "{7222bdf1-c2b9-41f1-a40a-a3d65283a95b}";

    long OutputRaw = 4;

    void init(nsIDOMDocument aDocument, String aMimeType, long aFlags);

    String encodeToString();
}

/*
 * Builds URI objects, either from a spec string resolved against an optional base URI or from a
 * file.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIIOService extends nsISupports {

    String NS_IIOSERVICE_IID = "{bddeda3f-9020-4d12-8c70-984ee9f7935e}";

    nsIURI newURI(String aSpec, String aOriginCharset, nsIURI aBaseURI);

    nsIURI newFileURI(nsIFile aFile);
}

/*
 * Load information passed to loadStream, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDocShellLoadInfo extends nsISupports {

    String NS_IDOCSHELLLOADINFO_IID = "{92a0a637-373e-4647-9476-ead11e005c75}";
}

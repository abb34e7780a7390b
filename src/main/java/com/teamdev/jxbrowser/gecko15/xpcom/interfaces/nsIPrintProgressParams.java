package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Print progress parameter type, declared here only by its identifier.
 */
public interface nsIPrintProgressParams extends nsISupports {

    String NS_IPRINTPROGRESSPARAMS_IID = "{ca89b55b-6faf-4051-9645-1c03ef5108f8}";
}

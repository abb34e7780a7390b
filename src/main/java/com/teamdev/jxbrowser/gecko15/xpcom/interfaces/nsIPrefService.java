package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Hands out preference branches rooted at a prefix, one kind for user values and one for defaults.
 */
public interface nsIPrefService extends nsISupports {

    String NS_IPREFSERVICE_IID = "{decb9cc7-c08f-4ea5-be91-a8fc637ce2d2}";

    nsIPrefBranch getBranch(String aPrefRoot);

    nsIPrefBranch getDefaultBranch(String aPrefRoot);
}

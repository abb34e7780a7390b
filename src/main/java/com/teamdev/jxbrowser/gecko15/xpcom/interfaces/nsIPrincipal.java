package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Principal type, declared here only by its identifier.
 */
public interface nsIPrincipal extends nsISupports {

    String NS_IPRINCIPAL_IID = "{42ba6a38-d619-49ab-8248-3d247e959d5e}";
}

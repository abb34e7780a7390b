package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Plugin tag type, declared here only by its identifier.
 */
public interface nsIPluginTag extends nsISupports {

    String NS_IPLUGINTAG_IID = "{88e03453-a773-47ba-9d84-14f672ac99e2}";
}

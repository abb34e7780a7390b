package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Tree view type, declared here only by its identifier.
 */
public interface nsITreeView extends nsISupports {

    String NS_ITREEVIEW_IID = "{c06dc4d3-63a2-4422-a0a3-5f2eddeca8c1}";
}

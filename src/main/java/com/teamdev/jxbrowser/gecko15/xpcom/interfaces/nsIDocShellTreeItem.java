/*
 * Doc shell tree item type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDocShellTreeItem extends nsISupports {

    String NS_IDOCSHELLTREEITEM_IID = "{09b54ec1-d98a-49a9-bc95-3219e8b55089}";
}

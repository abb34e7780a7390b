package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * History result node type, declared here only by its identifier.
 */
public interface nsINavHistoryResultNode extends nsISupports {

    String NS_INAVHISTORYRESULTNODE_IID = "{081452e5-be5c-4038-a5ea-f1f34cb6fd81}";
}

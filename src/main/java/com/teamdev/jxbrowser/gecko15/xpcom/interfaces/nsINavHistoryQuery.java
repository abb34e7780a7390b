package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * History query type, declared here only by its identifier.
 */
public interface nsINavHistoryQuery extends nsISupports {

    String NS_INAVHISTORYQUERY_IID = "{dc87ae79-22f1-4dcf-975b-852b01d210cb}";
}

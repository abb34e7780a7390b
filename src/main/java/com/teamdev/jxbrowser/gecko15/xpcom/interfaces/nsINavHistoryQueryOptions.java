package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * History query options type, declared here only by its identifier.
 */
public interface nsINavHistoryQueryOptions extends nsISupports {

    String NS_INAVHISTORYQUERYOPTIONS_IID = "{8198dfa7-8061-4766-95cb-fa86b3c00a47}";
}

/*
 * Container node that exposes its query array, its query options and a folder item ID; the query
 * count comes back through a long array parameter.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINavHistoryQueryResultNode extends nsINavHistoryContainerResultNode {

  public static final String NS_INAVHISTORYQUERYRESULTNODE_IID =
      "{ea17745a-1852-4155-a98f-d1dd1763b3df}";

  nsINavHistoryQuery[] getQueries(long[] queryCount);

  nsINavHistoryQueryOptions getQueryOptions();

  long getFolderItemId();
}

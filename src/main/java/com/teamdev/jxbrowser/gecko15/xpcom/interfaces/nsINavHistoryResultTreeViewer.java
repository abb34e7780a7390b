/*
 * Viewer that maps result nodes to long tree row indexes and back.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINavHistoryResultTreeViewer extends nsINavHistoryResultViewer {

  public static final String NS_INAVHISTORYRESULTTREEVIEWER_IID =
      "{f8b518c0-1faf-11df-8a39-0800200c9a66}";

  /**
   * Equals 2^32 − 1, the largest unsigned 32-bit value, so it needs a long literal.
   */
  public static final long INDEX_INVISIBLE = 4294967295L;

  nsINavHistoryResultNode nodeForTreeIndex(long index);

  long treeIndexForNode(nsINavHistoryResultNode aNode);
}

/*
 * Extends a result node with container behaviour: an open flag, a child count with indexed child
 * access, a read-only check, and methods that append URI or folder children.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINavHistoryContainerResultNode extends nsINavHistoryResultNode {

  public static final String NS_INAVHISTORYCONTAINERRESULTNODE_IID =
      "{62534d3c-1b3f-401e-b3ba-b911f57f8a29}";

  boolean getContainerOpen();

  void setContainerOpen(boolean aContainerOpen);

  boolean getHasChildren();

  long getChildCount();

  /**
   * The index is a long, the same type that getChildCount returns.
   */
  nsINavHistoryResultNode getChild(long index);

  boolean getChildrenReadOnly();

  String getDynamicContainerType();

  nsINavHistoryResultNode appendURINode(String aURI, String aTitle, long aAccessCount, double aTime, String aIconURI);

  nsINavHistoryContainerResultNode appendFolderNode(long folder);
}

/*
 * Exposes a result's root container, plus get and set pairs for the sorting mode, the sorting
 * annotation and the attached viewer.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINavHistoryResult extends nsISupports {

  public static final String NS_INAVHISTORYRESULT_IID =
      "{c2229ce3-2159-4001-859c-7013c52f7619}";

  int getSortingMode();

  void setSortingMode(int sortingMode);

  String getSortingAnnotation();

  void setSortingAnnotation(String sortingAnnotation);

  nsINavHistoryResultViewer getViewer();

  void setViewer(nsINavHistoryResultViewer aViewer);

  /**
   * The root has no setter; only the sorting settings and the viewer can be changed here.
   */
  nsINavHistoryContainerResultNode getRoot();
}

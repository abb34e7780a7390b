/*
 * Receives history notifications: calls that bracket a batch, visits, title changes, URI deletion
 * with a before call, clearing, page attribute changes and expiry.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINavHistoryObserver extends nsISupports {

  public static final String NS_INAVHISTORYOBSERVER_IID =
      "{c837f6ba-6ad7-4810-a425-8ce29e05d17e}";

  /**
   * Declared long to match the type of the aWhat parameter of onPageChanged.
   */
  public static final long ATTRIBUTE_FAVICON = 3;

  void onBeginUpdateBatch();

  void onEndUpdateBatch();

  void onVisit(nsIURI aURI, long aVisitID, double aTime, long aSessionID, long aReferringID, long aTransitionType, long[] guidRef);

  void onTitleChanged(nsIURI aURI, String aPageTitle);

  void onBeforeDeleteURI(nsIURI aURI);

  void onDeleteURI(nsIURI aURI);

  void onClearHistory();

  void onPageChanged(nsIURI aURI, long aWhat, String aValue);

  void onPageExpired(nsIURI aURI, double aVisitTime, boolean aWholeEntry);
}

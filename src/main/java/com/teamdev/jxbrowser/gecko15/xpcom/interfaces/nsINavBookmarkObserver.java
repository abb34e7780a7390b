/*
 * Receives bookmark change notifications: calls that bracket a batch, then per-item add, remove,
 * change, visit and move events keyed by long item IDs.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINavBookmarkObserver extends nsISupports {

  public static final String NS_INAVBOOKMARKOBSERVER_IID =
      "{2fb820a9-9331-4c02-ae41-32a82a4b7aa1}";

  void onBeginUpdateBatch();

  void onEndUpdateBatch();

  void onItemAdded(long itemId, long folder, int index, int itemType);

  /**
   * Carries only the ID and type; the later onItemRemoved call also gives the folder and index.
   */
  void onBeforeItemRemoved(long itemId, int itemType);

  void onItemRemoved(long itemId, long folder, int index, int itemType);

  void onItemChanged(long itemId, String property, boolean isAnnotationProperty, String value, double lastModified, int itemType);

  void onItemVisited(long id, long visitId, double time);

  void onItemMoved(long itemId, long oldParent, int oldIndex, long newParent, int newIndex, int itemType);
}

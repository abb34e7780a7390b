/*
 * Adds a visit's own ID, its referring visit's ID and an int transition type.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINavHistoryFullVisitResultNode extends nsINavHistoryVisitResultNode {

  public static final String NS_INAVHISTORYFULLVISITRESULTNODE_IID =
      "{c49fd9d5-56e2-43eb-932c-f933f28cba85}";

  long getVisitId();

  long getReferringVisitId();

  int getTransitionType();
}

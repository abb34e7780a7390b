/*
 * Result node for a visit that adds only a long session ID getter.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINavHistoryVisitResultNode extends nsINavHistoryResultNode {

  public static final String NS_INAVHISTORYVISITRESULTNODE_IID =
      "{8e2c5a86-b33d-4fa6-944b-559af7e95fcd}";

  long getSessionId();
}

/*
 * Single-method callback whose runBatched gets whatever nsISupports object the caller supplies as
 * user data.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINavHistoryBatchCallback extends nsISupports {

  public static final String NS_INAVHISTORYBATCHCALLBACK_IID =
      "{5143f2bb-be0a-4faf-9acb-b0ed3f82952c}";

  void runBatched(nsISupports aUserData);
}

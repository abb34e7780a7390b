package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Interface to check if popups should be allowed from a given URI
 */

public interface nsIPopupWindowManager extends nsISupports {
  public static final String NS_IPOPUPWINDOWMANAGER_IID =
    "{3210a6aa-b464-4f57-9335-b22815567cf1}";

  /**
   * 3 equals 1 | 2, so a bitwise test would read ALLOW_POPUP_WITH_PREJUDICE as both allow and
   * deny; compare results with ==.
   */
  static final public long ALLOW_POPUP = 1;
  static final public long DENY_POPUP = 2;
  static final public long ALLOW_POPUP_WITH_PREJUDICE = 3;

  long testPermission(nsIURI uri);

}

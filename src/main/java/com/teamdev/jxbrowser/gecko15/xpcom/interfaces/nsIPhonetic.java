package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * An interface for objects that provide a phonetic "key".
 */
public interface nsIPhonetic extends nsISupports {
  /**
   * This identifies the interface to XPCOM and must stay identical to the native definition.
   */
  public static final String NS_IPHONETIC_IID =
    "{bc6ea726-ab56-46b6-a21a-aa7b76d6818f}";

  /**
   * Get the phonetic string of this object.
   *
   * @return the phonetic string.
   */
  String getPhonetic();
}

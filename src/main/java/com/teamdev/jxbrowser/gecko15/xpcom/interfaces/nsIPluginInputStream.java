package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * This interface allows plugin streams to require a large amount of
 * data to be read incrementally.
 */
public interface nsIPluginInputStream extends nsIInputStream {
  public static final String NS_IPLUGININPUTSTREAM_IID =
    "{af160530-542a-11d2-8164-006008119d7a}";

  /**
   * The timestamp comes back in aLastModified rather than as a return value.
   */
  void getLastModified(long[] aLastModified);

  void requestRead(long[] aRangeList);
}

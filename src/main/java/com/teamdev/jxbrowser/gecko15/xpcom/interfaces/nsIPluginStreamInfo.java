package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * An instance implementing nsIPluginStreamInfo is passed to
 * nsIPluginStreamListener::onStartBinding() in order to pass
 * information about a plugin stream.  It parallels NPStream:
 *
 *      http://www.mozilla.org/projects/plugin/npapi.html#NPStream
 */
public interface nsIPluginStreamInfo extends nsISupports {
  /**
   * isSeekable and getURL return their results through their array arguments. Offsets are int, so
   * getStreamOffset and setStreamOffset cannot reach positions past 2147483647 bytes, while
   * getLength returns a long.
   */
  public static final String NS_IPLUGINSTREAMINFO_IID =
    "{a700845f-0e26-44ea-84f5-3be5381f98d5}";

  /**
   * Return the corresponding member from NPStream (or its equivalent).
   */
  String getContentType();

  /**
   * Return the corresponding member from NPStream (or its equivalent).
   */
  void isSeekable(boolean[] aIsSeekable);

  /**
   * Return the corresponding member from NPStream (or its equivalent).
   */
  long getLength();

  /**
   * Return the corresponding member from NPStream (or its equivalent).
   */
  long getLastModified();

  /**
   * Return the corresponding member from NPStream (or its equivalent).
   */
  void getURL(byte[][] aURL);

  /**
   * Indicate that the stream is ready to generate
   * onDataAvailable() callbacks.
   */
  void requestRead(long aRangeList);

  /**
   * Get the offset into the stream. Used for random-access plugins
   * or seekable streams (files and HTTP byte-range requests)
   */
  int getStreamOffset();

  /**
   * Set the stream offset.  Used to fake random-access plugins out; shouldn't
   * be called if you do not sink the data
   */
  void setStreamOffset(int streamOffset);
}

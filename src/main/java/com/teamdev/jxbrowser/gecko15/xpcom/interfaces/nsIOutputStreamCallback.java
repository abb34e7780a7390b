package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * This class provides a way to asynchronously wait for a stream to become
 * writable or closed.
 */
public interface nsIOutputStreamCallback extends nsISupports {
  /**
   * onOutputStreamReady also fires when the stream has closed, so a callback must check the stream
   * state before writing.
   */
  public static final String NS_IOUTPUTSTREAMCALLBACK_IID =
    "{40dbcdff-9053-42c5-a57c-3ec910d0f148}";

  /**
   * After calling nsIAsyncOutputStream::asyncWait, this method will be notified
   * when the stream becomes writable or closed.
   *
   * @param stream
   *        The stream on which asyncWait was called.
   */
  void onOutputStreamReady(nsIAsyncOutputStream stream);
}

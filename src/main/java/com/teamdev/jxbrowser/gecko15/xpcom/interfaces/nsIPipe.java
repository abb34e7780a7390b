package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPipe extends nsISupports {
  /**
   * init must be called before either stream getter, since both return null until then. A maxSize
   * of 0 leaves the buffer unbounded, so a writer that outpaces its reader grows memory without
   * limit; give a nonzero cap when the two run at different speeds.
   */
  public static final String NS_IPIPE_IID =
    "{f4211abc-61b3-11d4-9877-00c04fa0cf4a}";

  /**
   * Initializes the pipe.
   *
   * @param nonBlockingInput
   *   The input end of the pipe is non-blocking.  This attribute qualifies the
   *   behavior of nsIAsyncInputStream methods on the pipe's input stream.
   * @param nonBlockingOutput
   *   The output end of the pipe is non-blocking.  This attribute qualifies the
   *   behavior of nsIAsyncOutputStream methods on the pipe's output stream.
   * @param segmentSize
   *   If 0, then the segment size defaults to the page size.  Otherwise, this
   *   parameter specifies the pipe segment size.
   * @param maxSize
   *   If 0, then the pipe's buffer is unbounded.  Otherwise, this parameter
   *   specifies the maximum amount of data that can be buffered.
   * @param segmentAllocator
   *   An instance of nsIMemory used to allocate segments and segment descriptor
   *   blocks.  If null, then the default nsIMemory is used.
   */
  void init(boolean nonBlockingInput,
            boolean nonBlockingOutput,
            long segmentSize,
            long maxSize,
            nsIMemory segmentAllocator);

  /**
   * Returns the input end of the pipe.  Returns null if init() has not been
   * called.
   */
  nsIAsyncInputStream getInputStream();

  /**
   * Returns the output end of the pipe.  Returns null if init() has not been
   * called.
   */
  nsIAsyncOutputStream getOutputStream();
}

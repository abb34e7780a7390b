package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * a base object for all output iterators
 */
public interface nsIOutputIterator extends nsISupports {
  /**
   * putElement already advances the position, so calling stepForward straight after putElement
   * skips one slot.
   */
  public static final String NS_IOUTPUTITERATOR_IID =
    "{7330650e-1dd2-11b2-a0c2-9ff86ee97bed}";

  /**
   * putElement - sets this iterator position to the passed in element
   * after this call completes, this iterator position should be
   * incremented
   *
   * @param obj the element to be set
   */
  void putElement(nsISupports obj);

  /**
   * stepForward - increments this iterator
   */
  void stepForward();
}

/*
 * DOM event target that registers listeners and dispatches events.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMEventTarget extends nsISupports {

    String NS_IDOMEVENTTARGET_IID = "{8e375931-298d-4d0a-9cb4-5668f0cdc5a8}";

    void addEventListener(String type, nsIDOMEventListener listener, boolean useCapture);

    /**
     * The same type, listener and capture flag as were used to add it must be given to remove it.
     */
    void removeEventListener(String type, nsIDOMEventListener listener, boolean useCapture);

    /**
     * Returns false when a listener cancelled the event with preventDefault.
     */
    boolean dispatchEvent(nsIDOMEvent evt);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIKeygenThread
 */
public interface nsIKeygenThread extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. userCanceled writes its answer into
     * element 0 of retval.
     */
    public static final String NS_IKEYGENTHREAD_IID =
            "{8712a243-5539-447c-9f47-8653f40c3a09}";

    /**
     * Start key generation 
     */
    public void startKeyGeneration(final nsIObserver aObserver);
    /**
     * Get status information from thread
     */
    public void userCanceled(boolean retval[]/*[OUT]*/);
}

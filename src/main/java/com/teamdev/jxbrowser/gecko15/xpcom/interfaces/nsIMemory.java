package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMemory
 */
public interface nsIMemory extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. The immediate flag of heapMinimize
     * chooses whether minimizing happens at once.
     */
    public static final String NS_IMEMORY_IID =
            "{59e7e77a-38e4-11d4-8cf5-0060b0fc14a3}";

    /**
     * Attempt to free as much heap memory as possible.
     * @param immediate
     * Whether the heap should be minimized immediately.
     */
    public void heapMinimize(boolean immediate);
    /**
     * Indication of whether the application is low on memory.
     */
    public boolean isLowMemory();
}

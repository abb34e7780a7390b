/*
 * Clears the embedded browser's network cache by category. Each public method passes one eviction
 * constant to evict, which blocks the caller while XPCOM.invokeAndWait runs evictEntries on the
 * XPCOM thread, against a cache service that is looked up anew on every call.
 */
package com.teamdev.jxbrowser.gecko15.cache;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsICacheService;

public class CacheService {

    private static final int EVICT_ALL = 0;
    private static final int EVICT_MEMORY = 1;
    private static final int EVICT_DISK = 2;
    private static final int EVICT_FILE = 3;
    private static final int EVICT_OFFLINE = 4;

    public void clearAll() {
        evict(EVICT_ALL);
    }

    /**
     * The type is final so that the anonymous Runnable can capture it.
     */
    private void evict(final int type) {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                getCacheService().evictEntries(type);
            }
        });
    }

    public void clearDiskEntries() {
        evict(EVICT_DISK);
    }

    public void clearMemoryEntries() {
        evict(EVICT_MEMORY);
    }

    public void clearFileEntries() {
        evict(EVICT_FILE);
    }

    public void clearOfflineEntries() {
        evict(EVICT_OFFLINE);
    }

    private nsICacheService getCacheService() {
        return XPCOM.getService("@mozilla.org/network/cache-service;1", nsICacheService.class);
    }
}

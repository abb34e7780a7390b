/*
 * Engine cache service that can clear cached entries.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsICacheService extends nsISupports {

    String NS_ICACHESERVICE_IID = "{14dbe1e9-f3bc-45af-92f4-2c574fcd4e39}";

    /**
     * Evicts the entries that use the given storage policy.
     */
    void evictEntries(int storagePolicy);
}

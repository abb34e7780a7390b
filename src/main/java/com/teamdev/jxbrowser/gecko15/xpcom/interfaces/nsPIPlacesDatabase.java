package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPIPlacesDatabase
 */
public interface nsPIPlacesDatabase extends nsISupports {
        
    /**
     * Interface ID. After finalizeInternalStatements the history service must not be used again,
     * so call commitPendingChanges first if changes must persist.
     */
    String NS_PIPLACESDATABASE_IID =
    "{6eb7ed3d-13ca-450b-b370-15c75e2f3dab}";
    
    /**
     * Gets the database connection initialized by Places.
     * WARNING: do not use it directly, it's publicly exposed, but it's only
     * meant to be used internally.
     */
    public mozIStorageConnection getDBConnection();

    /**
     * Finalizes all the internal statements used by the History Service.
     * If you use the service beyond this call any behavior is undefined.
     */
    public void finalizeInternalStatements();

    /**
     * Commits any pending transactions.
     */
    public void commitPendingChanges();
                  
}

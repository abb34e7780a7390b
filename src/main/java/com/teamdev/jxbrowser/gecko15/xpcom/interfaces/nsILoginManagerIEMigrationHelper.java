package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILoginManagerIEMigrationHelper
 */
public interface nsILoginManagerIEMigrationHelper extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. Its one method both migrates a login and
     * stores it.
     */
    public static final String NS_ILOGINMANAGERIEMIGRATIONHELPER_IID =
            "{8a59ea3d-b8d0-48af-a3e2-63e27a02cde7}";

    /**
     * Migrates the given login and adds it to the store.
     */
    public void migrateAndAddLogin(final nsILoginInfo login);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILoginManagerStorage
 */
public interface nsILoginManagerStorage extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries; it must match the native interface
     * exactly. Storage is set up through either init or initWithFile. The second lets the embedder
     * choose both the logins file and its backup file. modifyLogin takes its new data as
     * nsISupports because it may be an nsILoginInfo or an nsIPropertyBag, whose values override
     * those in the stored login. Methods that return arrays pass their length back through the
     * long[] count out parameter, with the array itself as the result, so count must have room for
     * one element. getAllEncryptedLogins returns the same kind of entries as getAllLogins, but
     * still in encrypted form. findLogins and countLogins take the same hostname, form submit URL
     * and HTTP realm criteria. searchLogins matches on the properties found in matchData.
     */
    public static final String NS_ILOGINMANAGERSTORAGE_IID =
            "{32a4f9f1-60a8-4971-b54e-71ad661483ae}";

    /**
     * Initializes the storage.
     */
    public void init();
    /**
     * embedders who want to specify which login store file we use can
     * call this instead of init().
     * 
     * @param loginsFile nsIFile representing the logins storage
     * @param backupFile nsIFile representing a backup of the logins storage
     * 
     * NOTE: The <i>nsIFile</i> C++ type is defined in nsIFile.idl.
     */
    public void initWithFile(final nsIFile loginsFile, final nsIFile backupFile);
    /**
     * Stores a new login for the password manager's use.
     * 
     * @param login an nsILoginInfo to store
     */
    public void addLogin(final nsILoginInfo login);
    /**
     * Removes a stored login from the password manager.
     * 
     * @param login the login to remove
     */
    public void removeLogin(final nsILoginInfo login);
    /**
     * Modifies a stored login value. The modifications to be done are passed
     * in newLoginData, which is either an nsILoginInfo or nsIPropertyBag
     * instance with values to override in the stored login.
     * 
     * @param oldLogin - The login to be modified
     * @param newLoginData - Either an nsILoginInfo
     * or an nsIPropertyBag with the replacement values to be set.
     */
    public void modifyLogin(final nsILoginInfo oldLogin, final nsISupports newLoginData);
    /**
     * Removes all stored logins from the password manager. Use wisely!
     */
    public void removeAllLogins();
    /**
     * Returns an array of all stored logins. For privacy, callers should
     * avoid storing the result for longer than necessary and should not
     * request all stored logins unless necessary anyways.
     * 
     * @return logins - array of stored logins
     * 
     * NOTE: The out parameter <code>logins</code> is returned as the function result.
     */
    public nsILoginInfo[] getAllLogins(long[] count);
    /**
     * Returns an array of all the stored logins in encrypted form. For
     * privacy, callers should avoid storing the result for longer than
     * necessary and should not request all stored logins unless necessary
     * anyways.
     * 
     * @return logins - an array of encrypted logins
     * 
     * NOTE: The out parameter <code>logins</code> is returned as the function result.
     */
    public nsILoginInfo[] getAllEncryptedLogins(long[] count);
    /**
     * Returns an array of all stored logins that match the specified criteria.
     * 
     * @param matchData - An nsIPropertyBag that is queried for the properties
     * to match.
     * 
     * @return logins - an array of logins matching the filter
     * specified in matchData
     * 
     * NOTE: The out parameter <code>logins</code> is returned as the function result.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public nsILoginInfo[] searchLogins(long[] count, final nsIPropertyBag matchData);
    /**
     * Returns an array of all hostnames for which a saved login is banned.
     * 
     * For privacy, callers should avoid storing the result for longer than
     * necessary and should not request the list of disabled hosts unless
     * necessary anyways.
     * 
     * @return hosts - array of strings with hostnames
     * 
     * NOTE: The out parameter <code>hosts</code> is returned as the function result.
     */
    public String[] getAllDisabledHosts(long[] count);
    /**
     * Returns true if saving logins is enabled for
     * a hostname.
     * 
     * @return isEnabled - true if saving logins for hostname is enabled,
     * false if saving logins for hostname is disabled
     */
    public boolean getLoginSavingEnabled(final String aHostname);
    /**
     * Sets whether future logins should be saved for a hostname.
     * 
     * @param isEnabled true if saving logins for hostname is enabled,
     * false if logins saving for hostname is disabled
     */
    public void setLoginSavingEnabled(final String hostname, final boolean isEnabled);
    /**
     * Returns an array of logins that match the specified criteria.
     * 
     * @param aHostname the hostname to restrict search to.
     * @param aFormSubmitURL the URL being submitted to.
     * @param aHttpRealm the HTTP Realm being logged in to.
     * 
     * @return - array of logins matching the hostname and
     * formSubmitURL or httpRealm
     * 
     * NOTE: The out parameter <code>logins</code> is returned as the function result.
     */
    public nsILoginInfo[] findLogins(long[] count, final String aHostname, final String aFormSubmitURL, final String aHttpRealm);
    /**
     * Returns the number of logins that match the specified hostname and
     * formSubmitURL or httpRealm.
     * 
     * @param hostname the hostname to restrict search to.
     * @param formSubmitURL the URL being submitted to.
     * @param httpRealm the HTTP Realm being logged in to.
     */
    public long countLogins(final String hostname, final String formSubmitURL, final String httpRealm);
}

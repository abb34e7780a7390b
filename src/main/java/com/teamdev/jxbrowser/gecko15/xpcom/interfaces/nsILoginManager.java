package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILoginManager
 */
public interface nsILoginManager extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries; it must stay identical to the native
     * interface ID. Methods that return arrays also take a long[] count. The array itself comes
     * back as the result, and count is an out parameter held in an array so that its length can
     * travel back to the caller. Pass a non-null array with at least one element. modifyLogin
     * takes its replacement through an nsISupports parameter because it may be either a full
     * nsILoginInfo or an nsIPropertyBag holding only the values to change. findLogins and
     * countLogins take the same hostname, form submit URL and HTTP realm criteria. searchLogins
     * instead matches on whatever name and value pairs matchData holds.
     */
    public static final String NS_ILOGINMANAGER_IID =
            "{1f02142f-7e3f-4d02-b3e0-495c5f83ad7d}";

    /**
     * Stores a new login for the password manager's use.
     */
    public void addLogin(final nsILoginInfo aLogin);
    /**
     * Removes a stored login from the password manager.
     */
    public void removeLogin(final nsILoginInfo aLogin);
    /**
     * Modifies a stored login value. newLogin is either an nsILoginInfo or
     * an nsIPropertyBag with the replacement values.
     */
    public void modifyLogin(final nsILoginInfo oldLogin, final nsISupports newLogin);
    /**
     * Removes all stored logins from the password manager. Use wisely!
     */
    public void removeAllLogins();
    /**
     * Returns an array of all stored logins. For privacy, callers should
     * avoid storing the result for longer than necessary and should not
     * request all stored logins unless necessary anyways.
     * 
     * NOTE: The out parameter <code>logins</code> is returned as the function result.
     */
    public nsILoginInfo[] getAllLogins(long[] count);
    /**
     * Returns an array of all hostnames for which a saved login is banned.
     * 
     * For privacy, callers should avoid storing the result for longer than
     * necessary and should not request the list of disabled hosts unless
     * necessary anyways.
     * 
     * NOTE: The out parameter <code>hosts</code> is returned as the function result.
     */
    public String[] getAllDisabledHosts(long[] count);
    /**
     * Returns true if saving logins is enabled for a hostname.
     */
    public boolean getLoginSavingEnabled(final String hostname);
    /**
     * Sets whether future logins should be saved for a hostname.
     */
    public void setLoginSavingEnabled(final String hostname, final boolean enabled);
    /**
     * Returns an array of logins that match the specified criteria.
     * 
     * NOTE: The out parameter <code>logins</code> is returned as the function result.
     */
    public nsILoginInfo[] findLogins(long[] count, final String aHostname, final String aFormSubmitURL, final String aHttpRealm);
    /**
     * Returns the number of logins that match the specified hostname and
     * formSubmitURL or httpRealm.
     * 
     * @param hostname - the hostname to restrict search to.
     * @param formSubmitURL - the URL being submitted to.
     * @param httpRealm - the HTTP Realm being logged in to.
     */
    public long countLogins(final String hostname, final String formSubmitURL, final String httpRealm);
    /**
     * Request a list of possible logins for the given form field.
     * 
     * searchString is the string that would be autocompleted.
     * previousResult is a client-stored nsIAutoCompleteResult from a previous
     * search.
     * formElement is the field that would be autocompleted
     * 
     * NOTE: The out parameter <code>result</code> is returned as the function result.
     */
    public nsIAutoCompleteResult autoCompleteSearch(final String searchString, final nsIAutoCompleteResult previousResult, final nsIDOMHTMLInputElement formElement);
    /**
     * Fill in a form that hasn't already been filled in by the user.
     */
    public boolean fillForm(final nsIDOMHTMLFormElement formElement);
    /**
     * matchData: An nsIPropertyBag with name/value pairs for the nsILoginInfo.
     * 
     * NOTE: The out parameter <code>logins</code> is returned as the function result.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public nsILoginInfo[] searchLogins(long[] count, final nsIPropertyBag matchData);
}

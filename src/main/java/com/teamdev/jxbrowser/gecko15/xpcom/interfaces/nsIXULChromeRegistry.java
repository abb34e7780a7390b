package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULChromeRegistry
 */
public interface nsIXULChromeRegistry extends nsIChromeRegistry {
        
    /**
     * This ID names this interface, not its parent nsIChromeRegistry. Callers must query with it
     * to reach reloadChrome and the other methods declared here. It must match the native ID
     * exactly.
     */
    String NS_IXULCHROMEREGISTRY_IID =
    "{c2461347-2b8f-48c7-9d59-3a61fb868828}";
    
    /**
     *  This method reloads all registered chrome packages.
     */     
    public void reloadChrome();

    /**
     * Returns the selected locale for the given provider.
     *
     * @param provider    the package to get the locale for
     */
    public String getSelectedLocale(String provider);

    /**
     * Reloads all style sheets whose URI begins with skin packages.
     */
    public void refreshSkins();

    /**
     * Check if a certain package should be allowed to load javascript
     *
     * Will throw if operation is not allowed
     *
     * @param   packageUri  The URL of the package to check
     * @return  true if scripts are allowed for packageUri
     */
    public boolean allowScriptsForPackage (nsIURI packageUri);

    /**
     * Check if a certain URI can be loaded as content in a chrome package.
     * Will throw if operation is not allowed
     *
     * @param aUri  URL you want to load into a chrome package
     */
    public boolean allowContentToAccess(nsIURI aUri);
                  
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPIExternalAppLauncher
 * Private XPCOM interface used to let the various platforms add their own functionality
 * to the external app launching service.
 */
public interface nsPIExternalAppLauncher extends nsISupports {
        
    /**
     * Interface ID. Files passed to deleteTemporaryFileOnExit are removed only at exit, not right
     * away.
     */
    String NS_PIEXTERNALAPPLAUNCHER_IID =
    "{d0b5d7d3-9565-403d-9fb5-e5089c4567c6}";
    
    /**
     * Platforms use this to add a file to a pending to be deleted file list.
     */
    public void deleteTemporaryFileOnExit(nsIFile aTemporaryFile);
                  
}

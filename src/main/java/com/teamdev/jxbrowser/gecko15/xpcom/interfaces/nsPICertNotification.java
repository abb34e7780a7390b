/*
 * Declares one callback that reports a certificate's availability, together with its URL, a
 * context object, a status and a principal.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPICertNotification
 * Priviledged interface to be passed to addCertFromKeyOrCert.
 */
public interface nsPICertNotification extends nsISupports {
        
    /**
     * Interface ID string that identifies this interface.
     */
    String NS_PICERTNOTIFICATION_IID =
    "{42cd7162-ea4a-4088-9888-63ea5095869e}";
    
    public void onCertAvailable(nsIURI url,
                              nsISupports ctx,
                              long status,
                              nsIPrincipal principal);
                  
}

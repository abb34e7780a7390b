/*
 * Adds init and shutdown calls, which take no arguments and return nothing, to the DNS service
 * interface.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPIDNSService
 */
public interface nsPIDNSService extends nsIDNSService {
        
    String NS_PIDNSSERVICE_IID =
    "{a26c5b45-7707-4412-bbc1-2462b890848d}";
    
    public void init();

    public void shutdown();
                  
}

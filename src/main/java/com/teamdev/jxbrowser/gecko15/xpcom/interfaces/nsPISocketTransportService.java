package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPISocketTransportService
 */
public interface nsPISocketTransportService extends nsISocketTransportService {
        
    /**
     * Adds init, shutdown and autodial control to nsISocketTransportService. The send buffer size
     * is read-only here.
     */
    String NS_PISOCKETTRANSPORTSERVICE_IID =
    "{83123036-81c0-47cb-8d9c-bd85d29a1b3f}";
    
    public void init();

    public void shutdown();

    /**
     * Whether autodial is enabled.
     */
    public boolean getAutodialEnabled();

    /**
     * Whether autodial is enabled.
     */
    public void setAutodialEnabled(boolean aAutodialEnabled);

    /**
     * The send buffer size
     */
    public int getSendBufferSize();
                  
}

/*
 * Engine service that stores exceptions for certificates that fail validation.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsICertOverrideService extends nsISupports {

    String NS_ICERTOVERRIDESERVICE_IID = "{31738d2a-77d3-4359-84c9-4be2f38fb8c5}";

    /**
     * Accepts the certificate for host and port for the given override bits, either temporarily or
     * persistently.
     */
    void rememberValidityOverride(String aHostName, int aPort, nsIX509Cert aCert, long aOverrideBits, boolean aTemporary);
}

/*
 * Looks up the SSL status of a recently rejected certificate by a host-and-port string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIRecentBadCertsService extends nsISupports {

    String NS_IRECENTBADCERTSSERVICE_IID = "{a5ae8b05-a76e-408f-b0ba-02a831265749}";

    nsISSLStatus getRecentBadCert(String aHostNameWithPort);
}

/*
 * SSL state of a connection: the server certificate and flags for host mismatch, invalid time and
 * an untrusted certificate.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISSLStatus extends nsISupports {

    String NS_ISSLSTATUS_IID = "{3f1fcd83-c5a9-4cd1-a250-7676ca7c7e34}";

    nsIX509Cert getServerCert();

    boolean getIsDomainMismatch();

    boolean getIsNotValidAtThisTime();

    boolean getIsUntrusted();
}

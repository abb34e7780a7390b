/*
 * Java view of an XPCOM certificate interface that declares only its IID.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIX509Cert extends nsISupports {

    String NS_IX509CERT_IID = "{f0980f60-ee3d-11d4-998b-00b0d02354a0}";
}

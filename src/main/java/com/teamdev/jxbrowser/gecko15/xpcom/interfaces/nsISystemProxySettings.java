/*
 * Reports the system PAC address and, for a given URI, a proxy description as a string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISystemProxySettings extends nsISupports {


    String NS_ISYSTEMPROXYSETTINGS_IID = "{a9f3ae38-b769-4e0b-9317-578388e326c9}";

    String getPACURI();

    String getProxyForURI(final nsIURI uri);
}

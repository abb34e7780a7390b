/*
 * Looks up the nsISocketProvider that matches a socket type name given as a string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISocketProviderService extends nsISupports {


    String NS_ISOCKETPROVIDERSERVICE_IID = "{8f8a23d0-5472-11d3-bbc8-0000861d1237}";

    nsISocketProvider getSocketProvider(final String type);
}

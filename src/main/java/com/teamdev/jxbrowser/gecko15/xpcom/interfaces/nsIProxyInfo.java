/*
 * Proxy info type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIProxyInfo extends nsISupports {

    String NS_IPROXYINFO_IID = "{9e557d99-7af0-4895-95b7-e6dba28c9ad9}";
}

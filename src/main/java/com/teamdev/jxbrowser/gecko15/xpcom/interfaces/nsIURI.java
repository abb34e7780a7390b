package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Parsed address: the full spec, the host, the port, and host and port combined.
 */
public interface nsIURI extends nsISupports {

    String NS_IURI_IID = "{395fe045-7d18-4adb-a3fd-af98c8a1af11}";

    String getSpec();

    String getHostPort();

    String getHost();

    int getPort();
}

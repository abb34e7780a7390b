/*
 * Protocol handler for JAR URIs that exposes its zip reader cache.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIJARProtocolHandler extends nsIProtocolHandler  {

    String NS_IJARPROTOCOLHANDLER_IID="{92c3b42c-98c4-11d3-8cd9-0060b0fc14a3}";

    nsIZipReaderCache getJARCache();
}

/*
 * Returns the certificate principal for a JAR entry and the count of manifest entries.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIJAR extends nsISupports  {

    String NS_IJAR_IID="{04501db2-0409-11d3-bcf8-00805f0e1353}";

    nsIPrincipal getCertificatePrincipal(String aJarEntry);

    long getManifestEntriesCount();
}

/*
 * URL that names a JAR file and an entry inside it; cloning swaps in a different JAR file.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIJARURI extends nsIURL  {

    String NS_IJARURI_IID="{1ee60719-c056-43b3-8f54-6a6e7ba0ca6c}";

    nsIURI getJARFile();

    String getJAREntry();

    void setJAREntry(String aJAREntry);

    nsIJARURI cloneWithJARFile(nsIURI aJARFile);
}

/*
 * File type, declared here only by its identifier; nsILocalFile extends it.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIFile extends nsISupports {

    String NS_IFILE_IID = "{272a5020-64f5-485c-a8c4-44b2882ae0a2}";
}

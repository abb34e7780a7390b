/*
 * Local file type extending nsIFile, with nothing beyond its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsILocalFile extends nsIFile {

    String NS_ILOCALFILE_IID = "{ce4ef184-7660-445e-9e59-6731bdc65505}";
}

/*
 * Engine content viewer interface. Only its interface id is declared.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIContentViewer extends nsISupports {

    String NS_ICONTENTVIEWER_IID = "{26b2380b-4a1a-46cd-b7d8-7600e41c1688}";
}

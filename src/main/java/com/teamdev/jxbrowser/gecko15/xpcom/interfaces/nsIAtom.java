/*
 * Engine atom interface. Only its interface id is declared.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIAtom extends nsISupports {

    String NS_IATOM_IID = "{1f341018-521a-49de-b806-1bef5c9a00b0}";
}

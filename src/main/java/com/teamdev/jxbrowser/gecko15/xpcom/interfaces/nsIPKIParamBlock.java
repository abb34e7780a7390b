/*
 * Stores and fetches nsISupports objects by integer index, with one setter paired with one getter.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPKIParamBlock extends nsISupports {
  public static final String NS_IPKIPARAMBLOCK_IID =
    "{b6fe3d78-1dd1-11b2-9058-ced9016984c8}";

  void setISupportAtIndex(int index, nsISupports obj);

  nsISupports getISupportAtIndex(int index);
}

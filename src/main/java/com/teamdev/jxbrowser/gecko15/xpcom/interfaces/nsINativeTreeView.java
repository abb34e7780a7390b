/*
 * Adds one no-argument ensureNative call and an identifier constant to the tree-view interface.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINativeTreeView extends nsITreeView {

  public static final String NS_INATIVETREEVIEW_IID =
      "{46c90265-6553-41ae-8d39-7022e7d09145}";

  void ensureNative();
}

/*
 * Host window that embeds the browser. It sets or reads position and size under a flags mask, and
 * handles focus, visibility and title. getDimensions returns void, so x, y, width and height come
 * back through the int arrays.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIEmbeddingSiteWindow extends nsISupports {

    String NS_IEMBEDDINGSITEWINDOW_IID = "{3e5432cd-9568-4bd1-8cbe-d50aba110743}";

    void setDimensions(long flags, int x, int y, int cx, int cy);

    void getDimensions(long flags, int[] x, int[] y, int[] cx, int[] cy);

    void setFocus();

    boolean getVisibility();

    void setVisibility(boolean visibility);

    String getTitle();

    void setTitle(String title);

    long getSiteWindow();
}

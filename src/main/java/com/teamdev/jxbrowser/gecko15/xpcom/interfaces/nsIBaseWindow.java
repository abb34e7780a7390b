/*
 * Engine native window that must be initialized, then created, then destroyed, and that can be
 * shown, sized and positioned.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIBaseWindow extends nsISupports {

    String NS_IBASEWINDOW_IID = "{7144ac8b-6702-4a4b-a73d-d1d4e9717e46}";

    /**
     * The sizes are cx by cy at position x,y inside the given parent.
     */
    void initWindow(long parentNativeWindow, long parentWidget, int x, int y, int cx, int cy);

    void create();

    void destroy();

    void setVisibility(boolean visibility);

    /**
     * The size comes back through the two array arguments.
     */
    void getSize(int[] cx, int[] cy);

    void setSize(int cx, int cy, boolean fRepaint);

    void setPositionAndSize(int x, int y, int cx, int cy, boolean fRepaint);
}

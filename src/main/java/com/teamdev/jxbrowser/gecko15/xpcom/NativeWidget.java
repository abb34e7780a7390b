/*
 * Defines the native window handle, sizing, painting, focus and disposal operations for an
 * embedded browser widget.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import java.awt.Canvas;
import java.awt.Dimension;

public interface NativeWidget {

    long getHandle();

    void embed(Canvas canvas);

    void swapToBackBuffer();

    void setSize(Dimension size);

    void invalidate();

    void dispose();

    boolean isDisposed();

    void setFocus();

    void removeFocus();
}

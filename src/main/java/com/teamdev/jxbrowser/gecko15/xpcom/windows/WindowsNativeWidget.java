/*
 * A NativeWidget backed by one EmbeddingWindow, which starts as a child of HWND_MESSAGE. embed
 * reparents that window onto the canvas's native window, matches the canvas size and shows it.
 * swapToBackBuffer hides it and parks it under HWND_MESSAGE again, so it can be embedded once
 * more. A null window marks the widget as disposed: dispose does nothing after the first call, and
 * most other methods then throw IllegalStateException.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.windows;

import com.jniwrapper.win32.ui.WindowTools;
import com.jniwrapper.win32.ui.Wnd;
import com.teamdev.jxbrowser.gecko15.xpcom.NativeWidget;

import java.awt.Canvas;
import java.awt.Dimension;

class WindowsNativeWidget implements NativeWidget {

  /**
   * Parent handle for the window while no canvas holds it.
   */
  private static final Wnd HWND_MESSAGE = new Wnd(-3L);

  private EmbeddingWindow window;

  public WindowsNativeWidget() {
    window = new EmbeddingWindow(HWND_MESSAGE);
  }

  public void embed(Canvas canvas) {
    if (null == canvas) {
      throw new IllegalArgumentException("Null owner not allowed");
    }

    // The canvas needs a native peer before its window handle can be read, so this must be called
    // after addNotify.
    if (!canvas.isDisplayable()) {
      throw new IllegalStateException("Owners peer is invalid!");
    }

    Wnd parent = new Wnd(WindowTools.getWindowHandle(canvas, true));
    window.setParent(parent);
    window.setSize(canvas.getSize());
    window.setVisible(true);
  }

  public void swapToBackBuffer() {
    if (isDisposed()) {
      throw new IllegalStateException();
    }
    window.setVisible(false);
    window.setParent(HWND_MESSAGE);
  }

  /**
   * Does nothing beyond the disposed check, and neither does setFocus.
   */
  public void removeFocus() {
    if (isDisposed()) {
      throw new IllegalStateException();
    }
  }

  public void setFocus() {
    if (isDisposed()) {
      throw new IllegalStateException();
    }
  }

  public long getHandle() {
    if (isDisposed()) {
      throw new IllegalStateException();
    }
    // The raw window handle value, which the chrome container reports as the site window.
    return window.getWnd().getValue();
  }

  public void invalidate() {
    if (isDisposed()) {
      throw new IllegalStateException();
    }
    window.invalidate();
  }

  public void setSize(Dimension size) {
    if (isDisposed()) {
      throw new IllegalStateException();
    }
    window.setSize(size);
  }

  public void dispose() {
    if (!isDisposed()) {
      window.destroy();
      window = null;
    }
  }

  public boolean isDisposed() {
    return window == null;
  }
}

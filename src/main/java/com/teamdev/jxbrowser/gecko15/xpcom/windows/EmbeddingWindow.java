/*
 * Creates and wraps a Win32 child window under a given parent, using one window class that is
 * registered lazily on first use. The window's procedure is substituted so that background-erase
 * messages fill the client area white. Every public method other than the constructor first calls
 * checkAlive, which throws a RuntimeException when the Wnd or its handle is null. The constructor
 * and setParent also reject a null parent. Resizing always places the window at the parent's
 * origin and then repaints it.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.windows;

import com.jniwrapper.win32.Handle;
import com.jniwrapper.win32.gdi.Brush;
import com.jniwrapper.win32.gdi.DC;
import com.jniwrapper.win32.system.Module;
import com.jniwrapper.win32.ui.WindowMessage;
import com.jniwrapper.win32.ui.WindowMessageListener;
import com.jniwrapper.win32.ui.WindowProc;
import com.jniwrapper.win32.ui.Wnd;
import com.jniwrapper.win32.ui.WndClass;

import java.awt.Dimension;

class EmbeddingWindow {

  /**
   * Zero handle passed to createWindow for the argument after the parent and as lpParam.
   */
  private static final Handle NULL_HANDLE = new Handle(0L);

  private final Wnd window;

  public EmbeddingWindow(Wnd parent) {
    if (null == parent || parent.isNull()) {
      throw new IllegalArgumentException("Parent can be null ");
    }

    int dwExStyle = 0;
    // The first call registers the shared window class, so the class exists before createWindow
    // needs it.
    String lpClassName = WindowClassHolder.getInstance().getName();
    // WS_CHILD | WS_CLIPSIBLINGS | WS_CLIPCHILDREN
    int dwStyle = 1174405120;

    long x = 0L;
    long y = 0L;
    long nWidth = 16777216L;
    long nHeight = 16777216L;

    Handle hInstance = Module.getCurrent();
    Handle lpParam = NULL_HANDLE;

    window = Wnd.createWindow(dwExStyle, lpClassName, "EmbeddingWindow_" + this.toString(),
            dwStyle, x, y, nWidth, nHeight, parent, NULL_HANDLE, hInstance, lpParam);
    // The message listener is added before substitute installs the replacement procedure on the
    // new window.
    WindowProc winProc = new WindowProc(window);
    winProc.addMessageListener(new WhiteBackgroundListener());
    winProc.substitute();
  }

  private void checkAlive() {
    if (null == window || window.isNull()) {
      throw new RuntimeException("Still alive faild. Native window has been destroyed on native or manually");
    }
  }

  public Wnd getWnd() {
    checkAlive();
    return window;
  }

  public void setParent(Wnd newParent) {
    if (null == newParent || newParent.isNull()) {
      throw new IllegalArgumentException("Parent can be null ");
    }

    checkAlive();
    window.setParent(newParent);
  }

  public void setVisible(boolean visible) {
    checkAlive();
    if (visible) {
      window.show(Wnd.ShowWindowCommand.SHOWNORMAL);
    } else {
      window.show(Wnd.ShowWindowCommand.HIDE);
    }
  }

  public void invalidate() {
    checkAlive();
    // Passing true asks for the background to be erased on repaint, which the white-background
    // listener then handles.
    window.invalidateRect(window.getClientRect(), true);
  }

  public void setSize(Dimension size) {
    checkAlive();
    // Width and height come from size, while x and y are always 0, so the window sits at the
    // parent's top-left corner.
    window.moveWindow(0, 0, size.width, size.height, true);
    invalidate();
  }

  public void destroy() {
    checkAlive();
    window.destroy();
  }

  /**
   * Handles only WM_ERASEBKGND; for that message wParam carries the device context to paint, which
   * is why it is wrapped as a DC.
   */
  private static final class WhiteBackgroundListener implements WindowMessageListener {
    private static final int WM_ERASEBKGND = 20;

    private final Brush brush;

    WhiteBackgroundListener() {
      // A stock brush belongs to the system, so it is fetched once per listener and never deleted
      // here.
      brush = Brush.getStockObject(Brush.StockBrush.WHITE_BRUSH);
    }

    public boolean canHandle(WindowMessage windowMessage, boolean beforeWindowProc) {
      return windowMessage.getMsg() == WM_ERASEBKGND;
    }

    public int handle(WindowMessage windowMessage) {
      Wnd wnd = ((WindowProc) windowMessage.getSource()).getWnd();
      DC dc = new DC(windowMessage.getWParam());
      dc.fillRect(wnd.getClientRect(), brush);
      return 0;
    }
  }

  private static class WindowClassHolder {

    private static final String WINDOW_CLASS_NAME = "EMBEDING_TOLLKIT_CHILD_WINDOW";

    private static WindowClassHolder instance = null;

    /**
     * Lazy creation with a second check inside the synchronized block, so two threads arriving
     * together on first use register the class once.
     */
    private static WindowClassHolder getInstance() {
      if (null == instance) {
        synchronized (WindowClassHolder.class) {
          if (null == instance) {
            instance = new WindowClassHolder();
          }
        }
      }
      return instance;
    }

    private final WndClass windowClass;

    private WindowClassHolder() {
      // Registers the class with a default WindowProc, and each EmbeddingWindow later substitutes
      // its own procedure.
      windowClass = new WndClass(new WindowProc(), WINDOW_CLASS_NAME);
      windowClass.register();
    }

    public String getName() {
      return WINDOW_CLASS_NAME;
    }
  }
}

/*
 * Presents a browser on Windows through an AWTGDIAdapter canvas and reports the native widget's
 * handle as the site window. Sizing flows both ways. AWT resizes of the canvas are queued through
 * XPCOM.invokeLater to the engine's nsIBaseWindow, and the engine's sizeBrowserTo and
 * setDimensions calls resize the native widget. The modal, blur and chrome-flag setter callbacks
 * do nothing.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.windows;

import com.teamdev.jxbrowser.gecko15.xpcom.ChromeContainerWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.NativeWidget;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIBaseWindow;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

// Uses getWebBrowser from ChromeContainerWindow
@SuppressWarnings({"UnusedDeclaration"})
public class WindowsAWTChromeContainer extends ChromeContainerWindow {
  private final AWTGDIAdapter adapter;
  private final NativeWidget widget;

  private final ResizeListener resizeListener;

  public WindowsAWTChromeContainer() {
    this(new WindowsNativeWidget());
  }

  protected WindowsAWTChromeContainer(NativeWidget widget) {
    this.widget = widget;
    adapter = new AWTGDIAdapter(widget);
    resizeListener = new ResizeListener();
    adapter.addComponentListener(resizeListener);
  }

  // The resize listener is removed first so no further engine resize is queued; the adapter, and
  // with it the widget, is disposed only after the superclass tears down the browser window.
  public void destroyBrowserWindow() {
    adapter.removeComponentListener(resizeListener);
    super.destroyBrowserWindow();
    adapter.dispose();
  }

  public void exitModalEventLoop(long status) {
  }

  public long getChromeFlags() {
    // A fixed value that does not depend on setChromeFlags, which discards its argument.
    return 4095L;
  }

   public boolean isWindowModal() {
    return false;
  }

  public void setChromeFlags(long chromeFlags) {
  }

  public void showAsModal() {
  }

  public void sizeBrowserTo(int cx, int cy) {
    super.sizeBrowserTo(cx, cy);
    widget.setSize(new Dimension(cx, cy));
  }

  public void blur() {
  }

  public long getSiteWindow() {
    return widget.getHandle();
  }

  // Only cx and cy reach the widget; x and y go to the superclass alone.
  public void setDimensions(long flags, int x, int y, int cx, int cy) {
    super.setDimensions(flags, x, y, cx, cy);
    widget.setSize(new Dimension(cx, cy));
  }

  public Component getContainerComponent() {
    return adapter;
  }

  private class ResizeListener extends ComponentAdapter {
    public void componentResized(final ComponentEvent e) {
      XPCOM.invokeLater(new Runnable() {
        public void run() {
          // The task runs later, so the container may already be destroyed, and in that case the
          // engine call is skipped.
          if (!isDisposed()) {
            nsIBaseWindow baseWindow = XPCOM.queryInterface(getWebBrowser(), nsIBaseWindow.class);
            Dimension size = e.getComponent().getSize();
            baseWindow.setPositionAndSize(0, 0, size.width, size.height, true);
            // Releases the reference obtained by queryInterface once the resize is done.
            Mozilla.release(baseWindow);
          }
        }
      });
    }
  }
}

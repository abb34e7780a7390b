/*
 * Mozilla chrome container on macOS backed by an AWTNativeWidget, which serves both as the Swing
 * component and, through its NSView pointer, as the native site window. A listener forwards every
 * widget resize to the browser's nsIBaseWindow on the XPCOM thread. Teardown removes the listener,
 * runs the inherited browser teardown, then disposes the widget. Modal, blur and flag methods are
 * no-ops, and getChromeFlags returns a fixed mask.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.mac;

import com.teamdev.jxbrowser.gecko15.xpcom.ChromeContainerWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIBaseWindow;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

public class MacAWTChromeContainer extends ChromeContainerWindow {

  private class ResizeListener extends ComponentAdapter {
    public void componentResized(final ComponentEvent event) {
      // Queued with invokeLater so the AWT event thread is not blocked. The size is read when the
      // task runs, so it reflects the component at that moment.
      XPCOM.invokeLater(new Runnable() {
        public void run() {
          nsIBaseWindow baseWindow = XPCOM.queryInterface(getWebBrowser(), nsIBaseWindow.class);
          Dimension size = event.getComponent().getSize();
          // Position (0,0) with the component's width and height, and repaint set to true.
          baseWindow.setPositionAndSize(0, 0, size.width, size.height, true);
          // Releases the reference obtained from queryInterface.
          Mozilla.release(baseWindow);
        }
      });
    }
  }

  final private AWTNativeWidget widget;
  final private ResizeListener resizeListener = new ResizeListener();

  public MacAWTChromeContainer() {
    widget = new AWTNativeWidget();
    widget.addComponentListener(resizeListener);
  }

  @Override
  public void destroyBrowserWindow() {
    // Removed first so that no new resize tasks are queued once teardown starts.
    widget.removeComponentListener(resizeListener);
    super.destroyBrowserWindow();
    widget.dispose();
  }

  public Component getContainerComponent() {
    return widget;
  }

  public void exitModalEventLoop(long status) {

  }

  /**
   * Mozilla interface method, part of the Chrome container implementation.
   */
  public long getChromeFlags() {
    // 4095 is 0xFFF, meaning all twelve low bits are set.
    return 4095L;
  }

  public boolean isWindowModal() {
    return false;
  }

  /**
   * Mozilla interface method, part of the Chrome container implementation.
   */
  public void setChromeFlags(long chromeFlags) {
  }

  public void showAsModal() {
  }

  public void blur() {
  }

  public long getSiteWindow() {
    // The NSView pointer serves as the native site window.
    return widget.getNSViewPtr();
  }
}

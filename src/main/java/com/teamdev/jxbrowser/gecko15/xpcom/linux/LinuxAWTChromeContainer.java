package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.teamdev.jxbrowser.gecko15.xpcom.ChromeContainerWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIBaseWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.windows.AWTGDIAdapter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Linux chrome container: the browser's GTK widget hosted in an AWT canvas.
 */
public class LinuxAWTChromeContainer extends ChromeContainerWindow {
  private final LinuxNativeWidget widget = new LinuxNativeWidget();
  private final AWTGDIAdapter adapter;

  private final ResizeListener resizeListener;

  public LinuxAWTChromeContainer() {
    adapter = new AWTGDIAdapter(widget);
    resizeListener = new ResizeListener();
    adapter.addComponentListener(resizeListener);
  }

  public void destroyBrowserWindow() {
    adapter.removeComponentListener(resizeListener);
    super.destroyBrowserWindow();
    adapter.dispose();
  }

  // Modal windows are not supported: these calls do nothing and isWindowModal is always false.
  public void exitModalEventLoop(long status) {
  }

  public long getChromeFlags() {
    return 4095L;
  }

  public boolean isWindowModal() {
    return false;
  }

  public void setChromeFlags(long chromeFlags) {
  }

  public void showAsModal() {
  }

  public void blur() {
  }

  public long getSiteWindow() {
    // The GTK hbox that holds the Mozilla widget.
    return widget.getHandle();
  }

  public Component getContainerComponent() {
    return adapter;
  }

  private class ResizeListener extends ComponentAdapter {
    public void componentResized(final ComponentEvent e) {
      XPCOM.invokeLater(new Runnable() {
        public void run() {
          if (!isDisposed()) {
            nsIBaseWindow baseWindow = (nsIBaseWindow)XPCOM.queryInterface(getWebBrowser(), nsIBaseWindow.class);
            Dimension size = e.getComponent().getSize();
            baseWindow.setPositionAndSize(0, 0, size.width, size.height, true);
            Mozilla.release(baseWindow);
          }
        }
      });
    }
  }
}

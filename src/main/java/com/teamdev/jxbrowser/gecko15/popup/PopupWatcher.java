/*
 * Lazily created singleton that registers itself with the engine's window-watcher service as
 * window creator, so popup requests arrive at createChromeWindow2. There it asks providers in the
 * order added for a handler and asks each handler for a PopupWindow. The first window returned
 * gets a new Browser, sized to the opener when one exists, and the browser's container window goes
 * back to the engine. If no provider yields a window, the request is cancelled.
 */
package com.teamdev.jxbrowser.gecko15.popup;

import com.jniwrapper.PlatformContext;
import com.teamdev.jxbrowser.gecko15.Browser;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIBaseWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserChrome;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWindowCreator2;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWindowWatcher;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a singleton class that is used by JxBrowser internally
 * to process popup requests from web engine. For each request it
 * finds appropriate PopupHandlerProvider, gets PopupHandler and
 * shows PopupWindow obtained by PopupHandler.
 *
 * @see PopupWindow
 * @see PopupHandler
 * @see PopupHandlerProvider
 * @see com.teamdev.jxbrowser.gecko15.Browser
 */

public final class PopupWatcher implements nsIWindowCreator2 {

  private static PopupWatcher instance;
  private final List<PopupHandlerProvider> providers = new ArrayList<PopupHandlerProvider>();


  /**
   * The first call builds the watcher, and building it also registers it with the engine; later
   * calls return the same object.
   */
  public static PopupWatcher getInstance() {
    return instance == null ? (instance = new PopupWatcher()) : instance;
  }


  /**
   * The setWindowCreator call runs through XPCOM.invokeAndWait, inside the XPCOM context rather
   * than directly on the caller's thread.
   */
  private PopupWatcher() {
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        XPCOM.getService("@mozilla.org/embedcomp/window-watcher;1", nsIWindowWatcher.class)
            .setWindowCreator(PopupWatcher.this);
      }
    });
  }


  public void addPopupHandlerProvider(final PopupHandlerProvider provider) {
    providers.add(provider);
  }

  public void removePopupHandlerProvider(final PopupHandlerProvider provider) {
    providers.remove(provider);
  }

  /**
   * Returns a copy, so the loop in createChromeWindow2 is unaffected by providers added or removed
   * meanwhile.
   */
  public List<PopupHandlerProvider> getPopupHandlerProviders() {
    return new ArrayList<PopupHandlerProvider>(providers);
  }


  public nsIWebBrowserChrome createChromeWindow2(final nsIWebBrowserChrome chrome,
                                                 final long chromeFlags,
                                                 final long contextFlags,
                                                 final nsIURI uri,
                                                 final boolean[] pulCancel) {
    // A null handler or a null window moves on to the next provider.
    for (PopupHandlerProvider provider : getPopupHandlerProviders()) {
      // The opener browser is null whenever chrome is null, and then no size is copied.
      final nsIWebBrowser browser = (chrome != null) ? chrome.getWebBrowser() : null;
      final PopupHandler handler = provider.getHandler(browser);

      if (handler != null) {
        final PopupWindow window = handler.popupRequested(getSpec(uri), chromeFlags);

        if (window != null) {
          final Browser newBrowser = new Browser(true);

          // On Windows the new browser loads about:blank before it is handed to the window.
          if (PlatformContext.isWindows()) {
            newBrowser.navigate("about:blank");
          }
          // Set before assigning the browser, so the popup window can size itself to the opener,
          // when there is one.
          if (browser != null) {
            copyPreferredSize(browser, newBrowser);
          }
          window.setWebBrowser(newBrowser);
          // The new browser's container window is returned to the engine as the chrome for the
          // popup.
          return newBrowser.getNsIWebBrowser().getContainerWindow();
        }
      }
    }

    // Reached only when no provider gave both a handler and a window; pulCancel[0] marks the
    // request as cancelled and null is returned.
    pulCancel[0] = true;
    return null;
  }

  /**
   * Reads the opener's width and height through its nsIBaseWindow interface into one-element out
   * arrays. For example, an 800 by 600 opener gives the new component a preferred size of 800x600.
   */
  private void copyPreferredSize(nsIWebBrowser openerBrowser, Browser newBrowser) {
    final nsIBaseWindow baseWindow = XPCOM.queryInterface(openerBrowser, nsIBaseWindow.class);
    final int[] width = new int[1];
    final int[] height = new int[1];
    baseWindow.getSize(width, height);
    final Dimension dimension = new Dimension(width[0], height[0]);
    newBrowser.getComponent().setPreferredSize(dimension);
  }

  public nsIWebBrowserChrome createChromeWindow(final nsIWebBrowserChrome aParent,
                                                final long aFlags) {
    // Forwards with context flags 1, no URI and a cancel flag the caller never sees, so handlers
    // receive an empty url.
    return createChromeWindow2(aParent, aFlags, 1, null, new boolean[]{false});
  }

  public nsISupports queryInterface(String iid) {
    return XPCOMJavaProxyManager.queryInterface(this, iid);
  }


  /**
   * A null URI becomes the empty string, matching the PopupHandler note that url can be empty.
   */
  private static String getSpec(final nsIURI uri) {
    return (uri != null) ? uri.getSpec() : "";
  }
}

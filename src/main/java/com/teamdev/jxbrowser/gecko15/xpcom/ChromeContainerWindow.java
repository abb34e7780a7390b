/*
 * Embeds a Mozilla browser in a Swing component and acts as its chrome: Mozilla calls the
 * implemented interface methods for status, title, context menus, tooltips, size and focus moves,
 * and these are passed on to the matching listener set or to Swing. A platform subclass chosen by
 * newContainer supplies the component. setWebBrowser must run first; it creates the native window
 * and adds mouse, focus and window listeners, and destroyBrowserWindow removes them and releases
 * the browser. Focus is kept in step both ways: AWT focus events queue activate or deactivate
 * tasks on the XPCOM thread, and a mouse press in the page selects enclosing internal frames and
 * requests AWT focus. The activated flag shared by those tasks keeps activate and deactivate from
 * repeating, and a null webBrowser marks the window as disposed so queued tasks do nothing.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import com.jniwrapper.PlatformContext;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowListener;
import com.teamdev.jxbrowser.gecko15.events.ContextMenuListener;
import com.teamdev.jxbrowser.gecko15.events.DisposeListener;
import com.teamdev.jxbrowser.gecko15.events.StatusChangeListener;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeListener;
import com.teamdev.jxbrowser.gecko15.events.impl.BrowserWindowListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.ContextMenuListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.DisposeListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.StatusChangeListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.TitleChangeListeners;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIBaseWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIContextMenuInfo;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIContextMenuListener2;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEventListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIEmbeddingSiteWindow2;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInterfaceRequestor;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsITooltipListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserChrome2;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserChromeFocus;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserFocus;
import com.teamdev.jxbrowser.gecko15.xpcom.linux.LinuxAWTChromeContainer;
import com.teamdev.jxbrowser.gecko15.xpcom.mac.MacAWTChromeContainer;
import com.teamdev.jxbrowser.gecko15.xpcom.windows.WindowsAWTChromeContainer;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

/**
 * Abstract Mozilla browser window wrapping the Swing container which the browser's peer is.
 */
public abstract class ChromeContainerWindow implements nsIContextMenuListener2, nsIEmbeddingSiteWindow2,
                                                       nsIInterfaceRequestor, nsITooltipListener, nsIWebBrowserChrome2, 
                                                       nsIWebBrowserChromeFocus {
  /**
   * Set by setWebBrowser and cleared at the end of destroyBrowserWindow; null is what isDisposed
   * tests, so queued focus tasks check it before touching the browser.
   */
  private nsIWebBrowser webBrowser;
  /**
   * Whether Mozilla focus was last activated; written only by tasks queued through
   * XPCOM.invokeLater, and also read on the Swing thread in restoreFocus.
   */
  private boolean activated;
  /**
   * Created at the end of setWebBrowser; destroyBrowserWindow relies on setWebBrowser having run
   * first.
   */
  private MouseKeyboardSupport mouseKeyboardSupport;

  private final TooltipHelper tooltipHelper = new TooltipHelper();
  private final DisposeListeners disposeListeners = new DisposeListeners();
  private final FocusListener focusGainedListener;
  private final TitleChangeListeners titleChangeListeners;
  private final ContextMenuListeners contextMenuListeners = new ContextMenuListeners();
  private final AWTEventListener windowActivationListener;
  private final StatusChangeListeners statusChangeListeners;
  private final BrowserWindowListeners browserWindowListeners;
  private final AWTEventListener focusOwnerListener;
  private final MouseDownListener mouseDownListener;

  static {
    // Runs once when the class is initialized, before any container can be created.
    LicenseChecker.getInstance();
  }

  /**
   * Creates a chrome container for the current operating system.
   */
  public static ChromeContainerWindow newContainer() {
    // Platforms are checked in the order Windows, Linux, macOS; any other system gets an
    // IllegalStateException.
    if (PlatformContext.isWindows()) {
      return new WindowsAWTChromeContainer();
    }
    if (PlatformContext.isLinux()) {
      return new LinuxAWTChromeContainer();
    }
    if (PlatformContext.isMacOS()) {
      return new MacAWTChromeContainer();
    }
    throw new IllegalStateException("Unsupported operating system");
  }

  /**
   * Each listener is made once and held in a final field, because the remove calls in
   * destroyBrowserWindow must pass the same instances that setWebBrowser registered.
   */
  public ChromeContainerWindow() {
    titleChangeListeners = new TitleChangeListeners();
    statusChangeListeners = new StatusChangeListeners();
    browserWindowListeners = new BrowserWindowListeners();
    focusGainedListener = new FocusGainedListener();
    mouseDownListener = new MouseDownListener();
    windowActivationListener = new WindowActivationListener();
    focusOwnerListener = new FocusOwnerListener();
  }

  /**
   * Initializes this chrome container with the specified browser.
   *
   * @see nsIBaseWindow#create()
   */
  public void setWebBrowser(nsIWebBrowser webBrowser) {
    this.webBrowser = webBrowser;
    this.webBrowser.setContainerWindow(this);

    nsIBaseWindow baseWindow = XPCOM.queryInterface(webBrowser, nsIBaseWindow.class);
    // Parents the browser's base window to the value getSiteWindow returns, with zero position and
    // size; the queried reference is released once create and show are done.
    baseWindow.initWindow(getSiteWindow(), 0, 0, 0, 0, 0);
    baseWindow.create();
    baseWindow.setVisibility(true);
    Mozilla.release(baseWindow);

    // Listeners are added only after the browser window has been created and shown; the mousedown
    // listener reaches the page through webBrowser's content DOM window.
    addMouseDownListener();
    addFocusListener();
    addFocusOwnerListener();
    addWindowActivationListener();
    // Built last, from the browser and the Swing component that getContainerComponent returns.
    mouseKeyboardSupport = new MouseKeyboardSupport(this.webBrowser, getContainerComponent());
  }

  private void addWindowActivationListener() {
    // Window focus events from every window in the application reach this listener;
    // WindowActivationListener filters for the container's own window.
    Toolkit.getDefaultToolkit().addAWTEventListener(windowActivationListener, AWTEvent.WINDOW_FOCUS_EVENT_MASK);
  }

  private void removeWindowActivationListener() {
    Toolkit.getDefaultToolkit().removeAWTEventListener(windowActivationListener);
  }

  private void addFocusOwnerListener() {
    // Receives focus events for every component, which is how a focus move to some other component
    // is noticed.
    Toolkit.getDefaultToolkit().addAWTEventListener(focusOwnerListener, AWTEvent.FOCUS_EVENT_MASK);
  }

  private void removeFocusOwnerListener() {
    Toolkit.getDefaultToolkit().removeAWTEventListener(focusOwnerListener);
  }

  private void addFocusListener() {
    getContainerComponent().addFocusListener(focusGainedListener);
  }

  private void removeFocusListener() {
    getContainerComponent().removeFocusListener(focusGainedListener);
  }

  private void addMouseDownListener() {
    // Registered on the window root in the capture phase, so presses are seen at the root on their
    // way to the page element.
    webBrowser.getContentDOMWindow().getWindowRoot().addEventListener("mousedown", mouseDownListener, true);
  }

  private void removeMouseDownListener() {
    // Removal must match the type, listener and capture flag used when adding, or the listener
    // stays registered.
    webBrowser.getContentDOMWindow().getWindowRoot().removeEventListener("mousedown", mouseDownListener, true);
  }

  /**
   * Destroys the browser window. Removes all the listeners, releases
   * the Mozilla resources and then notifies the dispose listeners.
   */
  public void destroyBrowserWindow() {
    // Listeners go first, while webBrowser is still set and the content window can be reached; the
    // listener sets are then disposed before the native window is hidden and destroyed.
    removeMouseDownListener();
    removeFocusListener();
    removeFocusOwnerListener();
    removeWindowActivationListener();
    mouseKeyboardSupport.dispose(webBrowser);
    titleChangeListeners.dispose();
    contextMenuListeners.dispose();
    statusChangeListeners.dispose();
    browserWindowListeners.dispose();
    webBrowser.setParentURIContentListener(null);
    nsIBaseWindow baseWindow = (nsIBaseWindow)webBrowser.queryInterface(nsIBaseWindow.NS_IBASEWINDOW_IID);
    baseWindow.setVisibility(false);
    baseWindow.destroy();
    Mozilla.release(baseWindow);
    // The container link is cleared before the browser reference itself is released.
    webBrowser.setContainerWindow(null);
    Mozilla.release(webBrowser);
    // Dispose listeners are told only after the Mozilla resources are released, and are then
    // cleared.
    disposeListeners.fireDisposedEvent();
    disposeListeners.dispose();
    // Cleared last: from here isDisposed is true, so focus tasks still queued on either thread
    // skip their work.
    webBrowser = null;
  }

  /**
   * Returns the nsIWebBrowser instance associated with wrapped browser window.
   */
  public nsIWebBrowser getWebBrowser() {
    return webBrowser;
  }

  /**
   * Returns a flag indicating whether the current window was disposed.
   */
  protected boolean isDisposed() {
    return webBrowser == null;
  }

  // ----------------------------------------------------------------------
  // nsIWebBrowserChrome implementation
  // ----------------------------------------------------------------------

  public void setStatus(long statusType, String status) {
    // Delegates with no context object, so both status calls reach listeners the same way.
    setStatusWithContext(statusType, status, null);
  }

  public void setStatusWithContext(long statusType, String status, nsISupports context) {
    // A null status becomes an empty string before listeners see it; the context argument is not
    // used.
    String newStatus = (status == null) ? "" : //$NON-NLS-1$
                       status;
    statusChangeListeners.fireStatusChangeEvent(statusType, newStatus);
  }

  public nsISupports getInterface(String uuid) {
    // A request for the DOM window interface is answered with the browser's content window; every
    // other id goes through queryInterface.
    if (uuid.equals(nsIDOMWindow.NS_IDOMWINDOW_IID)) {
      return webBrowser.getContentDOMWindow();
    }
    return queryInterface(uuid);
  }

  public String getTitle() {
    // The title lives in the listener set, where setTitle stores it.
    return titleChangeListeners.getTitle();
  }

  public void setTitle(String string) {
    // Null becomes an empty string; the title is stored before the change event fires, so a
    // listener calling getTitle during the event sees the new value.
    String newTitle = (string == null) ? "" : string;
    titleChangeListeners.setTitle(newTitle);
    titleChangeListeners.fireTitlesChangeEvent();
  }

  public void onShowContextMenu(long contextFlags, nsIContextMenuInfo contextMenuInfo) {
    contextMenuListeners.fireContextMenuEvent(contextFlags, contextMenuInfo);
  }

  public void setVisibility(boolean visibility) {
    // Visibility requests from Mozilla are only reported to listeners; getVisibility answers true
    // regardless.
    browserWindowListeners.fireWindowVisible(visibility);
  }

  public boolean getVisibility() {
    return true;
  }

  public void sizeBrowserTo(int cx, int cy) {
    // Reported to listeners as a size change with the requested width and height; nothing is
    // resized here.
    browserWindowListeners.fireWindowSizeChanged(new Dimension(cx, cy));
  }

  /**
   * With mask 7 the location event fires and then the size event; each fires only when its bits
   * are set.
   */
  public void setDimensions(long mask, int x, int y, int cx, int cy) {
    // bit 1 is the position, bits 2 and 4 are the inner and outer size
    if ((mask & 1L) != 0) {
      // Example: mask 1 fires only the location event at (x, y); mask 4 fires only the size event
      // with (cx, cy); mask 3 fires location and then size.
      browserWindowListeners.fireWindowLocationChanged(new Point(x, y));
    }
    // Mask 6 tests both size bits at once, so either bit alone, or both together, yields a single
    // size event.
    if ((mask & 6L) != 0) {
      browserWindowListeners.fireWindowSizeChanged(new Dimension(cx, cy));
    }
  }

  public void getDimensions(long mask, int[] x, int[] y, int[] cx, int[] cy) {
  }

  // ----------------------------------------------------------------------
  // nsISupports implementation
  // ----------------------------------------------------------------------

  public nsISupports queryInterface(String uuid) {
    return XPCOMJavaProxyManager.queryInterface(this, uuid);
  }

  // ----------------------------------------------------------------------
  // End of nsISupports implementation
  // ----------------------------------------------------------------------

  public void dispose() {
    // Hands destroyBrowserWindow to XPCOM.invokeAndWait rather than running it on the calling
    // thread.
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        destroyBrowserWindow();
      }
    });
  }

  public void onHideTooltip() {
    tooltipHelper.hide();
  }

  public void onShowTooltip(int xCoords, int yCoords, String tipText) {
    // Shown over the container component at the coordinates Mozilla passes.
    tooltipHelper.showTooltip(getContainerComponent(), tipText, xCoords, yCoords);
  }

  public void setFocus() {
  }

  public void focusNextElement() {
    // The AWT focus transfer is queued on the Swing event thread instead of running on the calling
    // thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        getContainerComponent().transferFocus();
      }
    });
  }

  public void focusPrevElement() {
    // Same as focusNextElement, but moving focus backward.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        getContainerComponent().transferFocusBackward();
      }
    });
  }

  /**
   * Returns the Swing component this chrome container wraps.
   */
  public abstract Component getContainerComponent();

  public void addDisposeListener(DisposeListener listener) {
    disposeListeners.addDisposeListener(listener);
  }

  public void removeDisposeListener(DisposeListener listener) {
    disposeListeners.removeDisposeListener(listener);
  }

  public List<DisposeListener> getDisposeListeners() {
    return disposeListeners.getDisposeListeners();
  }

  public void addContextMenuListener(ContextMenuListener contextMenuListener) {
    contextMenuListeners.addContextMenuListener(contextMenuListener);
  }

  public void removeContextMenuListener(ContextMenuListener contextMenuListener) {
    contextMenuListeners.removeContextMenuListener(contextMenuListener);
  }

  public List<ContextMenuListener> getContextMenuListeners() {
    return contextMenuListeners.getContextMenuListeners();
  }

  public void addTitleChangeListener(TitleChangeListener titleChangeListener) {
    titleChangeListeners.addTitleChangeListener(titleChangeListener);
  }

  public void removeTitleChangeListener(TitleChangeListener titleChangeListener) {
    titleChangeListeners.removeTitleChangeListener(titleChangeListener);
  }

  public List<TitleChangeListener> getTitleChangeListeners() {
    return titleChangeListeners.getTitleChangeListeners();
  }

  public void addStatusChangeListener(StatusChangeListener statusChangeListener) {
    statusChangeListeners.addStatusChangeListener(statusChangeListener);
  }

  public void removeStatusChangeListener(StatusChangeListener statusChangeListener) {
    statusChangeListeners.removeStatusChangeListener(statusChangeListener);
  }

  public List<StatusChangeListener> getStatusChangeListeners() {
    return statusChangeListeners.getStatusChangeListeners();
  }

  public void addBrowserWindowListener(BrowserWindowListener browserWindowListener) {
    browserWindowListeners.addBrowserWindowListener(browserWindowListener);
  }

  public void removeBrowserWindowListener(BrowserWindowListener browserWindowListener) {
    browserWindowListeners.removeBrowserWindowListener(browserWindowListener);
  }

  public List<BrowserWindowListener> getBrowserWindowListeners() {
    return browserWindowListeners.getBrowserWindowListeners();
  }

  private boolean isInactive() {
    return !activated;
  }

  private void markInactive() {
    activated = false;
  }

  private void markActive() {
    activated = true;
  }

  private boolean isActive() {
    return activated;
  }

  /**
   * Activates focus in Mozilla browser and transfers it to the browser container.
   * This action is asynchronous.
   */
  private void restoreFocus(final Component requester) {
    // Two tasks are queued on different threads with no ordering enforced here: the XPCOM task
    // activates Mozilla focus and sets activated, and the Swing task requests AWT focus for the
    // requester only if activated is still false when it runs.
    XPCOM.invokeLater(new Runnable() {
      public void run() {
        if (!isDisposed()) {
          nsIWebBrowserFocus browserFocus = XPCOM.queryInterface(webBrowser, nsIWebBrowserFocus.class);
          browserFocus.activate();
          Mozilla.release(browserFocus);
          markActive();
        }
      }
    });
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // Closes any open Swing menu before focus is requested.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        if (!isDisposed() && !activated) {
          requester.requestFocus();
        }
      }
    });
  }

  /**
   * Ensures the focus is gained in Mozilla browser.
   */
  private void activateBrowserFocus() {
    XPCOM.invokeLater(new Runnable() {
      public void run() {
        // Skips when already active, so repeated focus-gained events do not re-run activation, and
        // skips after disposal.
        if (isInactive() && !isDisposed()) {
          nsIWebBrowserFocus browserFocus = XPCOM.queryInterface(webBrowser, nsIWebBrowserFocus.class);
          browserFocus.activate();
          nsIDOMWindow window = webBrowser.getContentDOMWindow();
          browserFocus.setFocusedWindow(window);
          nsIDOMElement focusedElement = window.getDocument().getDocumentElement();
          if (focusedElement != null) {
            // With no document element only the window gets focus; activated is still set.
            browserFocus.setFocusedElement(focusedElement);
          }
          markActive();
          Mozilla.release(browserFocus);
        }
      }
    });
  }

  /**
   * Ensures the focus is lost in Mozilla browser.
   */
  private void deactivateBrowserFocus() {
    XPCOM.invokeLater(new Runnable() {
      public void run() {
        // Only an active browser is deactivated, so events from both AWT listeners in a row cause
        // one deactivate call.
        if (isActive() && !isDisposed()) {
          nsIWebBrowserFocus browserFocus = XPCOM.queryInterface(webBrowser, nsIWebBrowserFocus.class);
          browserFocus.deactivate();
          Mozilla.release(browserFocus);
          markInactive();
        }
      }
    });
  }

  /**
   * Listens for java inter-component focus transfer and as a result
   * deactivates Mozilla browser window.
   */
  private class FocusOwnerListener implements AWTEventListener {
    public void eventDispatched(AWTEvent event) {
      // The cast holds because this listener is registered with FOCUS_EVENT_MASK only.
      FocusEvent focusEvent = (FocusEvent)event;
      boolean focusGained = focusEvent.getID() == FocusEvent.FOCUS_GAINED;
      Component focusedComponent = focusEvent.getComponent();
      // Focus gained by any component other than the container, in this window or another,
      // deactivates Mozilla focus.
      if (focusGained && !focusedComponent.equals(getContainerComponent())) {
        deactivateBrowserFocus();
      }
    }
  }

  /**
   * Listens for focus gained by the container component and as a result
   * ensures that Mozilla browser window is getting focus as well.
   */
  private class FocusGainedListener extends FocusAdapter {
    @Override
    public void focusGained(FocusEvent e) {
      KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
      Component activeComponent = manager.getFocusOwner();
      Component windowComponent = getContainerComponent();
      // Acts only when the container itself is the current focus owner; activation is queued, not
      // done on this thread.
      if (activeComponent != null && activeComponent.equals(windowComponent)) {
        activateBrowserFocus();
      }
    }
  }

  private class MouseDownListener implements nsIDOMEventListener {
    public void handleEvent(nsIDOMEvent event) {
      Component component = getContainerComponent();
      // On each mousedown in the page, enclosing frames are selected first and then focus is
      // restored to the container.
      selectFrames(component);
      restoreFocus(component);
    }

    private void selectFrames(Component component) {
      // Walks up the parent chain to the top, so every unselected JInternalFrame around the
      // browser, nested ones included, is selected later on the Swing event thread.
      while (component != null) {
        if (component instanceof JInternalFrame) {
          final JInternalFrame frame = (JInternalFrame)component;

          if (!frame.isSelected()) {
            SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                try {
                  frame.setSelected(true);
                } catch (PropertyVetoException e) {
                  // A veto from a frame listener surfaces as a RuntimeException on the Swing event
                  // thread.
                  throw new RuntimeException(e);
                }
              }
            });
          }
        }
        component = component.getParent();
      }
    }

    public nsISupports queryInterface(String uuid) {
      return XPCOMJavaProxyManager.queryInterface(this, uuid);
    }
  }

  private class WindowActivationListener implements AWTEventListener {
    public void eventDispatched(AWTEvent awtEvent) {
      // The cast holds because this listener is registered only for window focus events.
      WindowEvent windowEvent = (WindowEvent)awtEvent;
      // Looked up on each event, so it follows the container into another window; while the
      // container has no window it is null and the equals test below never matches.
      Window window = SwingUtilities.getWindowAncestor(getContainerComponent());
      boolean focusLost = windowEvent.getID() == WindowEvent.WINDOW_LOST_FOCUS;
      // Only the container's own window losing focus deactivates Mozilla focus; gaining it does
      // nothing here, since activation waits for the container itself to gain focus.
      if (focusLost && windowEvent.getWindow().equals(window)) {
        deactivateBrowserFocus();
      }
    }
  }
}

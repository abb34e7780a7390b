/*
 * Wraps a WebBrowser delegate and presents itself to callers as the browser. Nearly every call is
 * forwarded to the delegate, while the delegate's events are rebuilt with this object as their
 * source and replayed to listener lists kept here. The constructor creates the live delegate
 * through XPCOM and, unless told not to, loads about:blank and waits for it. It then installs one
 * bridge listener per event kind and registers popup, prompt and download providers with their
 * shared watcher singletons. A dispose listener later removes those providers and swaps the
 * delegate for DeadWebBrowserSupport, whose methods all throw; that swap is also what isDisposed
 * tests.
 */
package com.teamdev.jxbrowser.gecko15;

import com.teamdev.jxbrowser.gecko15.download.DownloadHandler;
import com.teamdev.jxbrowser.gecko15.download.DownloadHandlerProvider;
import com.teamdev.jxbrowser.gecko15.download.DownloadWatcher;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowEvent;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowListener;
import com.teamdev.jxbrowser.gecko15.events.ContextMenuEvent;
import com.teamdev.jxbrowser.gecko15.events.ContextMenuListener;
import com.teamdev.jxbrowser.gecko15.events.DisposeListener;
import com.teamdev.jxbrowser.gecko15.events.LocationEvent;
import com.teamdev.jxbrowser.gecko15.events.ProgressEvent;
import com.teamdev.jxbrowser.gecko15.events.RequestAdapter;
import com.teamdev.jxbrowser.gecko15.events.RequestListener;
import com.teamdev.jxbrowser.gecko15.events.SecurityEvent;
import com.teamdev.jxbrowser.gecko15.events.StateEvent;
import com.teamdev.jxbrowser.gecko15.events.StatusChangeEvent;
import com.teamdev.jxbrowser.gecko15.events.StatusChangeListener;
import com.teamdev.jxbrowser.gecko15.events.StatusEvent;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeEvent;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeListener;
import com.teamdev.jxbrowser.gecko15.events.impl.BrowserWindowListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.ContextMenuListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.RequestListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.StatusChangeListeners;
import com.teamdev.jxbrowser.gecko15.events.impl.TitleChangeListeners;
import com.teamdev.jxbrowser.gecko15.popup.DefaultPopupHandler;
import com.teamdev.jxbrowser.gecko15.popup.PopupHandler;
import com.teamdev.jxbrowser.gecko15.popup.PopupHandlerProvider;
import com.teamdev.jxbrowser.gecko15.popup.PopupWatcher;
import com.teamdev.jxbrowser.gecko15.print.PrintWatcher;
import com.teamdev.jxbrowser.gecko15.prompt.PromptHandler;
import com.teamdev.jxbrowser.gecko15.prompt.PromptHandlerProvider;
import com.teamdev.jxbrowser.gecko15.prompt.PromptWatcher;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.w3c.dom.Document;

/**
 * Browser UI component.
 */
public class Browser implements WebBrowser {

    /**
     * Not final because disposal replaces it. It is first assigned inside the Runnable handed to
     * XPCOM.invokeAndWait, so the rest of the constructor depends on that call having run the
     * Runnable before returning; otherwise every use below would hit null.
     */
    private WebBrowser webBrowser;

    /**
     * These lists are owned by this object, not the delegate. The bridge listeners read them when
     * replaying events, and the public add/remove methods edit them directly, so those methods
     * keep working even after disposal.
     */
    private final RequestListeners requestListeners;
    private final ContextMenuListeners contextMenuListeners;
    private final TitleChangeListeners titleChangeListeners;
    private final StatusChangeListeners statusChangeListeners;
    private final BrowserWindowListeners browserWindowListeners;

    /**
     * Each provider is registered with its watcher singleton in the constructor and removed again
     * on disposal. The handler set through the public setters is stored inside the provider.
     */
    private final PopupProvider popupProvider;
    private final PromptProvider promptProvider;

    private DownloadProvider downloadProvider;

    public Browser() {
        this(false);
    }

    /**
     * Passing true skips initializeDocument, so the constructor returns without waiting for any
     * page load.
     */
    public Browser(boolean skipDocument) {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                webBrowser = new ActiveWebBrowserSupport();
            }
        });

        // This runs before any bridge listener below is installed. Events from this first load
        // therefore reach only the temporary listener inside initializeDocument and never the
        // replay loops.
        if(!skipDocument) {
            initializeDocument();
        }

        // Each list is created just before its bridge is installed, because the bridge's replay
        // loop reads the list through the matching getter.
        contextMenuListeners = new ContextMenuListeners();
        addContextMenuListeners();

        titleChangeListeners = new TitleChangeListeners();
        addTitleChangeListeners();

        statusChangeListeners = new StatusChangeListeners();
        addStatusChangeListeners();

        requestListeners = new RequestListeners();
        addRequestListeners();
        
        browserWindowListeners = new BrowserWindowListeners();
        addBrowserWindowListeners();

        // Providers let the shared watchers look up this browser's handlers. Each provider's
        // getHandler answers only for a window or browser that belongs to this instance and
        // returns null otherwise.
        promptProvider = new PromptProvider();
        PromptWatcher.getInstance().addPromptHandlerProvider(promptProvider);

        popupProvider = new PopupProvider();
        PopupWatcher.getInstance().addPopupHandlerProvider(popupProvider);

        downloadProvider = new DownloadProvider();
        DownloadWatcher.getInstance().addDownloadHandlerProvider(downloadProvider);

        PrintWatcher.register();

        // Registered last, so when disposal happens every provider it unregisters is already in
        // place.
        registerDisposeListener();
    }

    /**
     * The listener is added to the live delegate and runs when that delegate reports disposal. The
     * providers are removed before the swap, while getNsIWebBrowser (which their getHandler
     * methods call) still reaches the live delegate rather than the throwing one.
     */
    private void registerDisposeListener() {
        addDisposeListener(
                new DisposeListener() {
                    public void disposed() {
                        unregisterPopupProvider();
                        unregisterPromptProvider();
                        unregisterDownloadProvider();
                        // every further call on the disposed browser fails
                        webBrowser = new DeadWebBrowserSupport();
                    }
                }
        );
    }

    private void unregisterPopupProvider() {
        PopupWatcher.getInstance().removePopupHandlerProvider(popupProvider);
    }

    private void unregisterPromptProvider() {
        PromptWatcher.getInstance().removePromptHandlerProvider(promptProvider);
    }

    private void unregisterDownloadProvider() {
        DownloadWatcher.getInstance().removeDownloadHandlerProvider(downloadProvider);
    }

    /**
     * Every callback here follows the same pattern: copy the incoming event's fields into a new
     * event whose source is this Browser, then hand that single copy to each listener in this
     * object's list, in list order.
     */
    private void addRequestListeners() {
        webBrowser.addRequestListener(
                new RequestListener() {

                    public void stateChanged(StateEvent event) {
                        // Web progress, request, state flags and status are copied unchanged; only
                        // the source differs.
                        StateEvent newEvent = new StateEvent(Browser.this, event.getWebProgress(), event.getRequest(), event.getStateFlags(), event.getStatus());
                        for (RequestListener listener : getRequestListeners()) {
                            listener.stateChanged(newEvent);
                        }
                    }

                    public void progressChanged(ProgressEvent event) {
                        // All four progress counters are carried over as they are, with no scaling
                        // or clamping.
                        ProgressEvent newEvent = new ProgressEvent(Browser.this, event.getWebProgress(), event.getRequest(),
                                event.getCurSelfProgress(), event.getMaxSelfProgress(), event.getCurTotalProgress(),
                                event.getMaxTotalProgress());
                        for (RequestListener listener : getRequestListeners()) {
                            listener.progressChanged(newEvent);
                        }
                    }

                    public void locationChanged(LocationEvent event) {
                        LocationEvent newEvent = new LocationEvent(Browser.this, event.getWebProgress(), event.getRequest(), event.getLocation());
                        for (RequestListener listener : getRequestListeners()) {
                            listener.locationChanged(newEvent);
                        }
                    }

                    public void statusChanged(StatusEvent event) {
                        StatusEvent newEvent = new StatusEvent(Browser.this, event.getWebProgress(), event.getRequest(), event.getStatus(), event.getMessage());
                        for (RequestListener listener : getRequestListeners()) {
                            listener.statusChanged(newEvent);
                        }
                    }

                    public void securityChanged(SecurityEvent event) {
                        SecurityEvent newEvent = new SecurityEvent(Browser.this, event.getWebProgress(), event.getRequest(), event.getState());
                        for (RequestListener listener : getRequestListeners()) {
                            listener.securityChanged(newEvent);
                        }
                    }
                }
        );
    }

    /**
     * Same copy-and-replay pattern for status text, keeping both the status type and the text.
     */
    private void addStatusChangeListeners() {
        webBrowser.addStatusChangeListener(
                new StatusChangeListener() {
                    public void statusChanged(StatusChangeEvent event) {
                        StatusChangeEvent newEvent = new StatusChangeEvent(Browser.this, event.getStatusType(), event.getStatus());
                        for (StatusChangeListener listener : getStatusChangeListeners()) {
                            listener.statusChanged(newEvent);
                        }
                    }
                }
        );
    }

    /**
     * Title changes are replayed with just the title copied into the new event.
     */
    private void addTitleChangeListeners() {
        webBrowser.addTitleChangeListener(
                new TitleChangeListener() {
                    public void titleChanged(TitleChangeEvent event) {
                        TitleChangeEvent newEvent = new TitleChangeEvent(Browser.this, event.getTitle());
                        for (TitleChangeListener listener : getTitleChangeListeners()) {
                            listener.titleChanged(newEvent);
                        }
                    }
                }
        );
    }

    private void addContextMenuListeners() {
        webBrowser.addContextMenuListener(new ContextMenuListener() {
            public void contextMenuRequested(ContextMenuEvent event) {
                // The replayed event keeps every field of the original: context flags, mouse
                // event, target node, link, image and background-image sources, and the x and y
                // coordinates.
                ContextMenuEvent newEvent = new ContextMenuEvent(Browser.this,
                        event.getContextFlags(), event.getMouseEvent(), event.getTargetNode(),
                        event.getAssociatedLink(), event.getImageSrc(),
                        event.getBackgroundImageSrc(), event.getX(), event.getY());
                for (ContextMenuListener listener : getContextMenuListeners()) {
                    listener.contextMenuRequested(newEvent);
                }
            }
        });
    }

    /**
     * Visibility copies the flag, while size and location are each wrapped in a new Rectangle
     * built from the original event's value before being replayed.
     */
    private void addBrowserWindowListeners() {
        webBrowser.addBrowserWindowListener(
                new BrowserWindowListener() {
                    public void windowVisible(BrowserWindowEvent event) {
                        BrowserWindowEvent newEvent = new BrowserWindowEvent(Browser.this, event.isVisible());
                        for (BrowserWindowListener listener : getBrowserWindowListeners()) {
                            listener.windowVisible(newEvent);
                        }
                    }

                    public void windowSizeChanged(BrowserWindowEvent event) {
                        BrowserWindowEvent newEvent = new BrowserWindowEvent(Browser.this, new Rectangle(event.getSize()));
                        for (BrowserWindowListener listener : getBrowserWindowListeners()) {
                            listener.windowSizeChanged(newEvent);
                        }
                    }

                    public void windowLocationChanged(BrowserWindowEvent event) {
                        BrowserWindowEvent newEvent = new BrowserWindowEvent(Browser.this, new Rectangle(event.getLocation()));
                        for (BrowserWindowListener listener : getBrowserWindowListeners()) {
                            listener.windowLocationChanged(newEvent);
                        }
                    }
                }
        );
    }

    /**
     * Loads about:blank and blocks until loading has completed.
     */
    public void initializeDocument() {
        // A single count, so the first StateEvent reporting that loading completed releases the
        // wait. It need not belong to the about:blank load specifically.
        final CountDownLatch latch = new CountDownLatch(1);
        RequestListener loadListener = new RequestAdapter() {
            @Override
            public void stateChanged(StateEvent event) {
                if (event.isLoadingCompleted()) {
                    latch.countDown();
                }
            }
        };
        // Added straight to the delegate rather than to this object's list, so it never shows up
        // in getRequestListeners and user listeners never receive it.
        webBrowser.addRequestListener(loadListener);
        // The load starts only after the listener is attached, so a completion that arrives
        // immediately cannot be missed.
        navigate("about:blank");
        try {
            // Blocks the calling thread with no timeout; if no completion is ever reported, this
            // call never returns.
            latch.await();
        } catch (InterruptedException ex) {
            // On interruption the wait ends early and the interrupt flag is set again so callers
            // can still see it. The method then returns, possibly before the page has finished
            // loading.
            Thread.currentThread().interrupt();
        }
        // Removed on both the completed and the interrupted path, so later loads do not keep
        // counting down a latch nobody waits on.
        webBrowser.removeRequestListener(loadListener);
    }

    /**
     * This and the other forwarding methods below throw IllegalStateException once the delegate
     * has been swapped for DeadWebBrowserSupport.
     */
    public Component getComponent() {
        return webBrowser.getComponent();
    }

    public void navigate(String url) {
        webBrowser.navigate(url);
    }

    public void navigate(String url, String postData) {
        webBrowser.navigate(url, postData);
    }

    public void navigate(String url, String postData, long controlFlags) {
        webBrowser.navigate(url, postData, controlFlags);
    }

    public void setContent(String content) {
        webBrowser.setContent(content);
    }

    public void setContent(String content, String contentType) {
        webBrowser.setContent(content, contentType);
    }

    public void setContent(String content, String contentType, String charset) {
        webBrowser.setContent(content, contentType, charset);
    }

    public void setContent(String content, String contentType, String charset, String url) {
        webBrowser.setContent(content, contentType, charset, url);
    }

    public void dispose() {
        // Guarded because DeadWebBrowserSupport.dispose throws; as a result, a second dispose call
        // on this object does nothing.
        if(!isDisposed()) {
            webBrowser.dispose();
        }
    }

    public boolean isDisposed() {
        // Disposal is detected from the delegate's type, since calling isDisposed on the dead
        // delegate would itself throw.
        return this.webBrowser instanceof DeadWebBrowserSupport;
    }

    public String getLocationURL() {
        return webBrowser.getLocationURL();
    }

    public String getTitle() {
        return webBrowser.getTitle();
    }

    public void goForward() {
        webBrowser.goForward();
    }

    public void goBack() {
        webBrowser.goBack();
    }

    public boolean canGoBack() {
        return webBrowser.canGoBack();
    }

    public boolean canGoForward() {
        return webBrowser.canGoForward();
    }

    public void stop() {
        webBrowser.stop();
    }

    public void refresh() {
        webBrowser.refresh();
    }

    /**
     * Registration goes to this object's own list, not the delegate. It therefore still works
     * after disposal, although nothing will be replayed once the live delegate is gone.
     */
    public void addRequestListener(RequestListener listener) {
        requestListeners.addRequestListener(listener);
    }

    public void removeRequestListener(RequestListener listener) {
        requestListeners.removeRequestListener(listener);
    }

    public List<RequestListener> getRequestListeners() {
        return requestListeners.getRequestListeners();
    }

    public void addStatusChangeListener(StatusChangeListener listener) {
        statusChangeListeners.addStatusChangeListener(listener);
    }

    public void removeStatusChangeListener(StatusChangeListener listener) {
        statusChangeListeners.removeStatusChangeListener(listener);
    }

    public List<StatusChangeListener> getStatusChangeListeners() {
        return statusChangeListeners.getStatusChangeListeners();
    }

    public void addTitleChangeListener(TitleChangeListener listener) {
        titleChangeListeners.addTitleChangeListener(listener);
    }

    public void removeTitleChangeListener(TitleChangeListener listener) {
        titleChangeListeners.removeTitleChangeListener(listener);
    }

    public List<TitleChangeListener> getTitleChangeListeners() {
        return titleChangeListeners.getTitleChangeListeners();
    }

    public void addContextMenuListener(ContextMenuListener listener) {
        contextMenuListeners.addContextMenuListener(listener);
    }

    public void removeContextMenuListener(ContextMenuListener listener) {
        contextMenuListeners.removeContextMenuListener(listener);
    }

    public List<ContextMenuListener> getContextMenuListeners() {
        return contextMenuListeners.getContextMenuListeners();
    }

    public Document getDocument() {
        return webBrowser.getDocument();
    }

    public String evaluateScript(String script) {
        return webBrowser.evaluateScript(script);
    }

    /**
     * Returns XPCOM interface object for nsIWebBrowser.
     *
     * @return nsIWebBrowser interface
     */
    public nsIWebBrowser getNsIWebBrowser() {
        return webBrowser.getNsIWebBrowser();
    }

    public void setPreferences(BrowserPreferences preferences) {
        webBrowser.setPreferences(preferences);
    }

    public BrowserPreferences getPreferences() {
        return webBrowser.getPreferences();
    }

    public String getDocumentContent() {
        return webBrowser.getDocumentContent();
    }

    public String getDocumentContent(String contentType) {
        return webBrowser.getDocumentContent(contentType);
    }

    public BufferedImage toImage() {
        return webBrowser.toImage();
    }

    public BufferedImage toImage(Dimension size) {
        return webBrowser.toImage(size);
    }

    public boolean isMimeTypeSupported(String mimeType) {
        return webBrowser.isMimeTypeSupported(mimeType);
    }

    /**
     * Unlike the other listener kinds, dispose listeners are forwarded to the delegate, so these
     * three methods throw after disposal.
     */
    public void addDisposeListener(DisposeListener listener) {
        webBrowser.addDisposeListener(listener);
    }

    public void removeDisposeListener(DisposeListener listener) {
        webBrowser.removeDisposeListener(listener);
    }

    public List<DisposeListener> getDisposeListeners() {
        return webBrowser.getDisposeListeners();
    }

    public void addBrowserWindowListener(BrowserWindowListener listener) {
        browserWindowListeners.addBrowserWindowListener(listener);
    }

    public void removeBrowserWindowListener(BrowserWindowListener listener) {
        browserWindowListeners.removeBrowserWindowListener(listener);
    }

    public List<BrowserWindowListener> getBrowserWindowListeners() {
        return browserWindowListeners.getBrowserWindowListeners();
    }

    public void saveWebPage(File directory, String fileName) {
        webBrowser.saveWebPage(directory, fileName);
    }

    /**
     * Sets download handler for the Browser instance.
     *
     * @param handler instance of DownloadHandler which will be called back when download route is activated.
     */
    public void setDownloadHandler(DownloadHandler handler) {
        // The handler is stored in the provider, and the download watcher obtains it only through
        // DownloadProvider.getHandler for this browser's content window.
        downloadProvider.setDownloadHandler(handler);
    }

    /**
     * Returns currently set DownloadHandler instance.
     *
     * @return download handler
     */
    public DownloadHandler getDownloadHandler() {
        return downloadProvider.getDownloadHandler();
    }

    /**
     * Sets prompt handler for the Browser instance.
     *
     * @param handler instance of PromptHandler which will be called back when prompt dialog is requested.
     */
    public void setPromptHandler(PromptHandler handler) {
        promptProvider.setPromptHandler(handler);
    }

    /**
     * Sets popup handler for the Browser instance.
     *
     * @param handler instance of PopupHandler which will be called back when popup is requested.
     */
    public void setPopupHandler(PopupHandler handler) {
        popupProvider.setPopupHandler(handler);
    }

    /**
     * A download is matched by comparing its window with this browser's content DOM window using
     * equals. The window is compared as given, not through its top window as PromptProvider does.
     */
    private class DownloadProvider implements DownloadHandlerProvider {

        private DownloadHandler handler;

        public DownloadHandler getDownloadHandler() {
            return handler;
        }

        public void setDownloadHandler(DownloadHandler handler) {
            this.handler = handler;
        }

        public DownloadHandler getHandler(nsIDOMWindow window) {
            // Reaches the live delegate only while the provider is still registered; the dispose
            // listener removes it before the swap that would make this call throw.
            nsIDOMWindow contentDOMWindow = getNsIWebBrowser().getContentDOMWindow();
            // A null window, or a window that is not equal, yields null. A matching window with no
            // handler set also yields null, so the result alone does not tell these cases apart.
            if (window != null && window.equals(contentDOMWindow)) {
                return getDownloadHandler();
            }
            return null;
        }
    }

    private class PromptProvider implements PromptHandlerProvider {

        private PromptHandler handler;

        public PromptHandler getPromptHandler() {
            return handler;
        }

        public void setPromptHandler(PromptHandler handler) {
            this.handler = handler;
        }

        public PromptHandler getHandler(nsIDOMWindow window) {
            // Compares top-level windows on both sides, so a prompt raised from any frame nested
            // in this browser's page resolves to this handler.
            nsIDOMWindow top = getNsIWebBrowser().getContentDOMWindow().getTop();
            // The null check comes before getTop is called on the incoming window, so a null
            // window simply returns null.
            if (window != null && window.getTop().equals(top)) {
                return handler;
            }
            return null;
        }
    }

    private class PopupProvider implements PopupHandlerProvider {

        /**
         * Starts as a DefaultPopupHandler, so popups for this browser have a handler even if
         * setPopupHandler is never called. Setting null makes getHandler return null even for a
         * match.
         */
        private PopupHandler handler = new DefaultPopupHandler();

        public void setPopupHandler(PopupHandler handler) {
            this.handler = handler;
        }

        public PopupHandler getHandler(nsIWebBrowser browser) {
            // Popups are matched on the nsIWebBrowser object itself rather than on a DOM window,
            // using equals against this browser's own.
            if (browser != null && browser.equals(getNsIWebBrowser())) {
                return handler;
            }
            return null;
        }
    }
}

/*
 * Stands in for a disposed browser. Every WebBrowser method here, including dispose and
 * isDisposed, throws an IllegalStateException carrying the same message, built by one private
 * helper. Browser swaps this object in from its dispose listener, so any later call forwarded to
 * the delegate fails at once instead of reaching the live delegate.
 */
package com.teamdev.jxbrowser.gecko15;

import com.teamdev.jxbrowser.gecko15.download.DownloadHandler;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowListener;
import com.teamdev.jxbrowser.gecko15.events.ContextMenuListener;
import com.teamdev.jxbrowser.gecko15.events.DisposeListener;
import com.teamdev.jxbrowser.gecko15.events.RequestListener;
import com.teamdev.jxbrowser.gecko15.events.StatusChangeListener;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Holds no state, so nothing here needs releasing and every call behaves identically; Browser
 * creates a new instance on each disposal.
 */
public class DeadWebBrowserSupport implements WebBrowser {

    public nsIWebBrowser getNsIWebBrowser() {
        // Browser's providers call this from getHandler, which is why Browser unregisters them
        // before installing this object.
        throw createDisposedException();
    }

    public void navigate(String url) {
        throw createDisposedException();
    }

    public void navigate(String url, String postData) {
        throw createDisposedException();
    }

    public void navigate(String url, String postData, long controlFlags) {
        throw createDisposedException();
    }

    public void setContent(String content) {
        throw createDisposedException();
    }

    public void setContent(String content, String contentType) {
        throw createDisposedException();
    }

    public void setContent(String content, String contentType, String charset) {
        throw createDisposedException();
    }

    public void setContent(String content, String contentType, String charset, String url) {
        throw createDisposedException();
    }

    public String getLocationURL() {
        throw createDisposedException();
    }

    public String getTitle() {
        throw createDisposedException();
    }

    public void goForward() {
        throw createDisposedException();
    }

    public void goBack() {
        throw createDisposedException();
    }

    public boolean canGoBack() {
        throw createDisposedException();
    }

    public boolean canGoForward() {
        throw createDisposedException();
    }

    public void stop() {
        throw createDisposedException();
    }

    public void refresh() {
        throw createDisposedException();
    }

    /**
     * These listener methods throw as well, but Browser keeps its own lists for request, status,
     * title, context-menu and window listeners. Only Browser's dispose-listener calls ever reach
     * methods of this kind.
     */
    public void addRequestListener(RequestListener requestListener) {
        throw createDisposedException();
    }

    public void removeRequestListener(RequestListener requestListener) {
        throw createDisposedException();
    }

    public List<RequestListener> getRequestListeners() {
        throw createDisposedException();
    }

    public void addStatusChangeListener(StatusChangeListener statusChangeListener) {
        throw createDisposedException();
    }

    public void removeStatusChangeListener(StatusChangeListener statusChangeListener) {
        throw createDisposedException();
    }

    public List<StatusChangeListener> getStatusChangeListeners() {
        throw createDisposedException();
    }

    public void addTitleChangeListener(TitleChangeListener titleChangeListener) {
        throw createDisposedException();
    }

    public void removeTitleChangeListener(TitleChangeListener titleChangeListener) {
        throw createDisposedException();
    }

    public List<TitleChangeListener> getTitleChangeListeners() {
        throw createDisposedException();
    }

    public void addContextMenuListener(ContextMenuListener listener) {
        throw createDisposedException();
    }

    public void removeContextMenuListener(ContextMenuListener listener) {
        throw createDisposedException();
    }

    public List<ContextMenuListener> getContextMenuListeners() {
        throw createDisposedException();
    }

    public Component getComponent() {
        throw createDisposedException();
    }

    public Document getDocument() {
        throw createDisposedException();
    }

    public void dispose() {
        // Throws even on a repeated dispose. Browser.dispose checks isDisposed first, which is
        // what makes its repeated calls return quietly.
        throw createDisposedException();
    }

    public boolean isDisposed() {
        // Cannot report either answer, so Browser decides disposal by testing whether its delegate
        // is an instance of this class instead of calling this.
        throw createDisposedException();
    }

    public String evaluateScript(String script) {
        throw createDisposedException();
    }

    public void setPreferences(BrowserPreferences browserPreferences) {
        throw createDisposedException();
    }

    public BrowserPreferences getPreferences() {
        throw createDisposedException();
    }

    public String getDocumentContent() {
        throw createDisposedException();
    }

    public String getDocumentContent(String contentType) {
        throw createDisposedException();
    }

    public BufferedImage toImage() {
        throw createDisposedException();
    }

    public BufferedImage toImage(Dimension size) {
        throw createDisposedException();
    }

    public boolean isMimeTypeSupported(String mimeType) {
        throw createDisposedException();
    }

    public void addDisposeListener(DisposeListener disposeListener) {
        throw createDisposedException();
    }

    public void removeDisposeListener(DisposeListener disposeListener) {
        throw createDisposedException();
    }

    public List<DisposeListener> getDisposeListeners() {
        throw createDisposedException();
    }

    public void addBrowserWindowListener(BrowserWindowListener browserWindowListener) {
        throw createDisposedException();
    }

    public void removeBrowserWindowListener(BrowserWindowListener browserWindowListener) {
        throw createDisposedException();
    }

    public List<BrowserWindowListener> getBrowserWindowListeners() {
        throw createDisposedException();
    }

    public void saveWebPage(File directory, String fileName) {
        throw createDisposedException();
    }

    /**
     * Browser keeps download handlers in its own provider, so Browser's download setter and getter
     * never reach these two methods.
     */
    public void setDownloadHandler(DownloadHandler downloadHandler) {
        throw createDisposedException();
    }

    public DownloadHandler getDownloadHandler() {
        throw createDisposedException();
    }

    /**
     * Creates a new exception on every call, so each stack trace points at the caller that touched
     * the disposed browser. Being unchecked, it needs no throws clause on the interface methods.
     */
    private static IllegalStateException createDisposedException() {
        return new IllegalStateException("Browser instance is already disposed.");
    }
}

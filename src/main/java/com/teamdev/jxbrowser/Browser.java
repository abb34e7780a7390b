package com.teamdev.jxbrowser;

import com.teamdev.jxbrowser.events.DisposeListener;
import com.teamdev.jxbrowser.events.HistoryChangeListener;
import com.teamdev.jxbrowser.events.NavigationListener;
import com.teamdev.jxbrowser.events.ProgressListener;
import com.teamdev.jxbrowser.events.StatusListener;
import com.teamdev.jxbrowser.events.TitleListener;
import com.teamdev.jxbrowser.print.PrintListener;
import com.teamdev.jxbrowser.script.JavaScriptException;
import com.teamdev.jxbrowser.security.HttpSecurityHandler;

import org.w3c.dom.Document;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.util.List;

/**
 * A web browser: its Swing component shows the page; the methods navigate, read and change it.
 * Create one with {@link BrowserFactory}.
 */
public interface Browser {

    /**
     * @return the component that shows the page; add it to a window.
     */
    Component getComponent();

    BrowserType getType();

    Configurable getConfigurable();

    void navigate(String location);

    /**
     * Navigates with the given POST data.
     *
     * @param postData the request's POST body, or null to send none
     */
    void navigate(String location, String postData);

    /**
     * Navigates with the given POST data and load flags.
     *
     * @param postData  the request's POST body, or null to send none
     * @param loadFlags the engine's load flags (nsIWebNavigation LOAD_FLAGS_*), 0 for a plain load
     */
    void navigate(String location, String postData, long loadFlags);

    void refresh();

    void stop();

    void setContent(String content);

    void setContent(String content, String baseURL);

    /**
     * @return the page as HTML.
     */
    String getContent();

    /**
     * @return the page in the given MIME type, e.g. "text/plain".
     */
    String getContent(String mimeType);

    Document getDocument();

    String getTitle();

    String getStatusMessage();

    String getCurrentLocation();

    boolean canGoBack();

    boolean canGoForward();

    void goBack();

    void goForward();

    /**
     * @return the locations of the history's entries, oldest first.
     */
    List<String> getAllHistory();

    /**
     * @return the index of the current entry in {@link #getAllHistory()}.
     */
    int getCurrentIndex();

    boolean isNavigationFinished();

    boolean isReady();

    boolean isDisposed();

    void dispose();

    void setUserAgent(String userAgent);

    /**
     * Runs a script in the page.
     *
     * @return the script's result as text.
     * @throws JavaScriptException when the script can't be run or fails.
     */
    String executeScript(String code);

    /**
     * Makes a Java function callable from the page's JavaScript under the given name.
     */
    void registerFunction(String functionName, BrowserFunction function);

    void setContextMenuHandler(ContextMenuHandler contextMenuHandler);

    ContextMenuHandler getContextMenuHandler();

    void setHttpSecurityHandler(HttpSecurityHandler httpSecurityHandler);

    HttpSecurityHandler getHttpSecurityHandler();

    boolean isMimeTypeSupported(String mimeType);

    Image toImage(boolean scrollbarsVisible);

    Image toImage(Dimension imageSize);

    void print();

    void print(PrintListener listener);

    void saveWebPage(File directory, String fileName);

    /**
     * Finds the text in the page and selects it.
     *
     * @return <code>true</code> when the text was found.
     */
    boolean find(String text);

    /**
     * @return the engine's own browser.
     */
    Object getPeer();

    void addNavigationListener(NavigationListener listener);

    void removeNavigationListener(NavigationListener listener);

    void addStatusListener(StatusListener listener);

    void removeStatusListener(StatusListener listener);

    void addProgressListener(ProgressListener listener);

    void removeProgressListener(ProgressListener listener);

    void addTitleListener(TitleListener listener);

    void removeTitleListener(TitleListener listener);

    void addDisposeListener(DisposeListener listener);

    void removeDisposeListener(DisposeListener listener);

    void addHistoryChangeListener(HistoryChangeListener listener);

    void removeHistoryChangeListener(HistoryChangeListener listener);
}

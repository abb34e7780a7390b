/*
 * Declares the operations of an embedded browser as a single interface. It covers navigation and
 * history, loading content given as strings, listener registries, the AWT component and image
 * snapshots, script evaluation, preferences, saving pages and downloads, disposal, and access to
 * the underlying nsIWebBrowser. Each listener kind follows the same pattern of add, remove and a
 * getter that returns a List.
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

public interface WebBrowser {
  void navigate(String url);

  void navigate(String url, String postData);

  /**
   * The widest navigate overload; the shorter ones drop post data and control flags.
   */
  void navigate(String url, String postData, long controlFlags);

  void setContent(String content);

  void setContent(String content, String contentType);

  /**
   * Each setContent overload adds one more parameter to the previous one, ending with the base URL
   * form below.
   */
  void setContent(String content, String contentType, String charset);

  /**
   * url is the address that relative links in content are resolved against.
   */
  void setContent(String content, String contentType, String charset,
                  String url);

  /**
   * Returns the current location as a string.
   */
  String getLocationURL();

  String getTitle();

  void goForward();

  void goBack();

  boolean canGoBack();

  boolean canGoForward();

  void stop();

  void refresh();

  void addRequestListener(RequestListener listener);

  void removeRequestListener(RequestListener listener);

  List<RequestListener> getRequestListeners();

  void addStatusChangeListener(StatusChangeListener listener);

  void removeStatusChangeListener(StatusChangeListener listener);

  List<StatusChangeListener> getStatusChangeListeners();

  void addTitleChangeListener(TitleChangeListener listener);

  void removeTitleChangeListener(TitleChangeListener listener);

  List<TitleChangeListener> getTitleChangeListeners();

  void addContextMenuListener(ContextMenuListener listener);

  List<ContextMenuListener> getContextMenuListeners();

  void removeContextMenuListener(ContextMenuListener listener);

  /**
   * The AWT component that shows the page, for placing in a user interface.
   */
  Component getComponent();

  Document getDocument();

  void dispose();

  /**
   * Reports whether dispose has been called on this browser.
   */
  boolean isDisposed();

  /**
   * Runs the script in the page and returns its result as a String.
   */
  String evaluateScript(String script);

  void setPreferences(BrowserPreferences preferences);

  BrowserPreferences getPreferences();

  String getDocumentContent();

  String getDocumentContent(String contentType);

  BufferedImage toImage();

  /**
   * Takes a snapshot at the given size; the overload without a size takes no explicit dimensions.
   */
  BufferedImage toImage(Dimension size);

  boolean isMimeTypeSupported(String mimeType);

  void addDisposeListener(DisposeListener listener);

  void removeDisposeListener(DisposeListener listener);

  List<DisposeListener> getDisposeListeners();

  void addBrowserWindowListener(BrowserWindowListener listener);

  void removeBrowserWindowListener(BrowserWindowListener listener);

  List<BrowserWindowListener> getBrowserWindowListeners();

  /**
   * Exposes the underlying XPCOM browser object for direct XPCOM calls.
   */
  nsIWebBrowser getNsIWebBrowser();

  void saveWebPage(File directory, String fileName);

  /**
   * Getter and setter for the handler that deals with downloads started by this browser.
   */
  DownloadHandler getDownloadHandler();

  void setDownloadHandler(DownloadHandler handler);
}

/*
 * Adapts an embedded XPCOM browser component to the WebBrowser interface. The constructor creates
 * the browser and hands it to a chrome container window, which holds the visible component and
 * most listener lists. It also wraps the same browser in a navigation helper that keeps request
 * listeners and drives loading and history. Methods that read or change the document, the
 * preferences or the content do their XPCOM work inside XPCOM.invokeAndWait. They pass the result
 * back to the caller through an atomic holder, a preferences object or a latch.
 */
package com.teamdev.jxbrowser.gecko15;

import com.teamdev.jxbrowser.gecko15.dom.DomProxyFactory;
import com.teamdev.jxbrowser.gecko15.download.DownloadHandler;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowListener;
import com.teamdev.jxbrowser.gecko15.events.ContextMenuListener;
import com.teamdev.jxbrowser.gecko15.events.DisposeListener;
import com.teamdev.jxbrowser.gecko15.events.RequestListener;
import com.teamdev.jxbrowser.gecko15.events.StatusChangeListener;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeListener;
import com.teamdev.jxbrowser.gecko15.events.impl.nsIWebProgressAdapter;
import com.teamdev.jxbrowser.gecko15.script.JavaScriptExecutor;
import com.teamdev.jxbrowser.gecko15.xpcom.ChromeContainerWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMDocument;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMMimeTypeArray;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindowInternal;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDocShell;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDocumentEncoder;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInterfaceRequestor;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsILocalFile;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserPersist;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserStream;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgressListener;
import com.teamdev.jxbrowser.gecko15.xpcom.util.FlagUtil;
import com.teamdev.jxbrowser.gecko15.xpcom.util.StringInputStreamFactory;
import com.teamdev.jxbrowser.gecko15.xpcom.util.URIFactory;
import com.teamdev.jxbrowser.gecko15.xpcom.util.WebPageRenderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.w3c.dom.Document;

/**
 * {@link WebBrowser} implementation backed by an embedded XPCOM web browser.
 */
public class ActiveWebBrowserSupport implements WebBrowser {

  /**
   * Built around the browser created in the constructor; it handles request listeners, history
   * moves, loads, refresh and stop.
   */
  private final WebNavigation navigation;
  private final JavaScriptExecutor javaScriptExecutor;
  /**
   * Holds the browser instance that getNsIWebBrowser returns, so all document, stream and
   * persistence calls reach the browser through this container.
   */
  private final ChromeContainerWindow containerWindow;
  /**
   * Filled once in the constructor; isMimeTypeSupported reports these types as supported whatever
   * the browser's navigator lists.
   */
  private final List<String> supportedMimeTypes;

  public ActiveWebBrowserSupport() {
    // The browser component is created by its XPCOM contract ID and typed as nsIWebBrowser.
    nsIWebBrowser browser =
        XPCOM.createComponent("@mozilla.org/embedding/browser/nsWebBrowser;1",
            nsIWebBrowser.class);
    containerWindow = ChromeContainerWindow.newContainer();
    // Registering the browser here is what lets getNsIWebBrowser and the preference methods find
    // it later.
    containerWindow.setWebBrowser(browser);
    // Navigation receives the browser object directly rather than reading it back from the
    // container.
    navigation = new WebNavigation(browser);
    javaScriptExecutor = new JavaScriptExecutor();
    supportedMimeTypes = new ArrayList<>();
    supportedMimeTypes.add("text/html");
    supportedMimeTypes.add("text/plain");
    supportedMimeTypes.add("text/xml");
    supportedMimeTypes.add("application/xml");
    supportedMimeTypes.add("application/xhtml+xml");
    supportedMimeTypes.add("image/svg+xml");
    supportedMimeTypes.add("image/png");
    supportedMimeTypes.add("image/jpeg");
    supportedMimeTypes.add("image/gif");
  }

  /**
   * Window, status, title, context-menu and dispose listeners are kept by the container window;
   * only request listeners are kept by navigation.
   */
  @Override
  public void addBrowserWindowListener(BrowserWindowListener listener) {
    containerWindow.addBrowserWindowListener(listener);
  }

  @Override
  public void removeBrowserWindowListener(BrowserWindowListener listener) {
    containerWindow.removeBrowserWindowListener(listener);
  }

  @Override
  public List<BrowserWindowListener> getBrowserWindowListeners() {
    return containerWindow.getBrowserWindowListeners();
  }

  @Override
  public void addRequestListener(RequestListener listener) {
    navigation.addRequestListener(listener);
  }

  @Override
  public void removeRequestListener(RequestListener listener) {
    navigation.removeRequestListener(listener);
  }

  @Override
  public List<RequestListener> getRequestListeners() {
    return navigation.getRequestListeners();
  }

  @Override
  public void addStatusChangeListener(StatusChangeListener listener) {
    containerWindow.addStatusChangeListener(listener);
  }

  @Override
  public void removeStatusChangeListener(StatusChangeListener listener) {
    containerWindow.removeStatusChangeListener(listener);
  }

  @Override
  public List<StatusChangeListener> getStatusChangeListeners() {
    return containerWindow.getStatusChangeListeners();
  }

  @Override
  public void addTitleChangeListener(TitleChangeListener listener) {
    containerWindow.addTitleChangeListener(listener);
  }

  @Override
  public void removeTitleChangeListener(TitleChangeListener listener) {
    containerWindow.removeTitleChangeListener(listener);
  }

  @Override
  public List<TitleChangeListener> getTitleChangeListeners() {
    return containerWindow.getTitleChangeListeners();
  }

  @Override
  public void addContextMenuListener(ContextMenuListener listener) {
    containerWindow.addContextMenuListener(listener);
  }

  @Override
  public void removeContextMenuListener(ContextMenuListener listener) {
    containerWindow.removeContextMenuListener(listener);
  }

  @Override
  public List<ContextMenuListener> getContextMenuListeners() {
    return containerWindow.getContextMenuListeners();
  }

  @Override
  public void dispose() {
    containerWindow.dispose();
  }

  @Override
  public String evaluateScript(String script) {
    // The executor gets both the navigation helper and the current browser, so scripts run against
    // whatever page is loaded at the time of the call.
    return javaScriptExecutor.evaluateScript(script, navigation, getNsIWebBrowser());
  }

  @Override
  public String getDocumentContent() {
    // Uses "text/html" as the default encoding type; see encodeDocument.
    return getDocumentContent("text/html");
  }

  @Override
  public Component getComponent() {
    return containerWindow.getContainerComponent();
  }

  @Override
  public Document getDocument() {
    // The runnable cannot return a value, so the proxy is carried out through this holder and read
    // once invokeAndWait returns.
    final AtomicReference<Document> result = new AtomicReference<>(null);
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        final nsIDOMDocument document =
            getNsIWebBrowser().getContentDOMWindow().getDocument();
        // The raw XPCOM document is wrapped by DomProxyFactory, and the proxy is cast to the W3C
        // Document type.
        result.set((Document) DomProxyFactory.createDomObjectProxy(document));
      }
    });
    return result.get();
  }

  @Override
  public String getDocumentContent(final String contentType) {
    // The check runs on the caller's thread before any XPCOM work, so a bad argument never reaches
    // the encoder.
    if (contentType == null || contentType.length() == 0) {
      throw new IllegalArgumentException(
          "Content type cannot be null or empty string.");
    }
    // Starts as the empty string, so that value is returned if the runnable never sets a result.
    final AtomicReference<String> result = new AtomicReference<>("");
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        result.set(encodeDocument(contentType));
      }
    });
    return result.get();
  }

  private String encodeDocument(final String contentType) {
    final nsIDOMDocument document =
        getNsIWebBrowser().getContentDOMWindow().getDocument();
    final nsIDocumentEncoder encoder =
        XPCOM.createComponent("@mozilla.org/layout/documentEncoder;1?type="
            + contentType, nsIDocumentEncoder.class);

    // Encodes the current top-level content document with the OutputRaw flag.
    encoder.init(
        document,
        contentType,
        nsIDocumentEncoder.OutputRaw);
    return encoder.encodeToString();
  }

  @Override
  public String getLocationURL() {
    return navigation.currentURI();
  }

  @Override
  public String getTitle() {
    return containerWindow.getTitle();
  }

  @Override
  public void goBack() {
    navigation.goBack();
  }

  @Override
  public boolean canGoBack() {
    return navigation.canGoBack();
  }

  @Override
  public boolean canGoForward() {
    return navigation.canGoForward();
  }

  @Override
  public void goForward() {
    navigation.goForward();
  }

  @Override
  public boolean isDisposed() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void navigate(String url) {
    navigation.navigate(url);
  }

  @Override
  public void navigate(String url, String postData) {
    navigation.navigate(url, postData);
  }

  @Override
  public void navigate(String url, String postData, long controlFlags) {
    navigation.navigate(url, postData, controlFlags);
  }

  @Override
  public void refresh() {
    navigation.refresh();
  }

  @Override
  public void stop() {
    navigation.stop();
  }

  @Override
  public void setPreferences(final BrowserPreferences preferences) {
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        // The doc shell is not exposed by nsIWebBrowser itself, so the browser is queried for
        // nsIInterfaceRequestor and asked for the doc shell by its IID.
        nsIDocShell shell =
            (nsIDocShell) XPCOM.queryInterface(containerWindow.getWebBrowser(),
                nsIInterfaceRequestor.class).getInterface(
                nsIDocShell.NS_IDOCSHELL_IID);
        // Each of the six preference flags maps onto one doc shell setter; getPreferences reads
        // the same six back.
        shell.setAllowAuth(preferences.isAllowAuthentication());
        shell.setAllowImages(preferences.isAllowImages());
        shell.setAllowJavascript(preferences.isAllowJavascript());
        shell.setAllowMetaRedirects(preferences.isAllowMetaRedirects());
        shell.setAllowPlugins(preferences.isAllowPlugins());
        shell.setAllowSubframes(preferences.isAllowSubFrames());
      }
    });
  }

  @Override
  public BrowserPreferences getPreferences() {
    // Created on the caller's thread, filled inside the runnable, and returned after invokeAndWait
    // completes.
    final BrowserPreferences preferences = new BrowserPreferences();
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        nsIDocShell shell =
            (nsIDocShell) XPCOM.queryInterface(containerWindow.getWebBrowser(),
                nsIInterfaceRequestor.class).getInterface(
                nsIDocShell.NS_IDOCSHELL_IID);
        preferences.setAllowAuthentication(shell.getAllowAuth());
        preferences.setAllowImages(shell.getAllowImages());
        preferences.setAllowJavascript(shell.getAllowJavascript());
        preferences.setAllowMetaRedirects(shell.getAllowMetaRedirects());
        preferences.setAllowPlugins(shell.getAllowPlugins());
        preferences.setAllowSubFrames(shell.getAllowSubframes());
      }
    });
    return preferences;
  }

  @Override
  public void setContent(String content) {
    // The setContent overloads chain defaults: content type "text/html", then charset "UTF-8",
    // then a null URL.
    setContent(content, "text/html");
  }

  @Override
  public void setContent(String content, String contentType) {
    setContent(content, contentType, "UTF-8");
  }

  @Override
  public void setContent(String content, String contentType, String charset) {
    setContent(content, contentType, charset, null);
  }

  @Override
  public void setContent(final String content, final String contentType,
      final String charset, final String url) {

    // Content, type and charset are checked before dispatch; url alone may be null, and that picks
    // the loading path below.
    if (content == null) {
      throw new IllegalArgumentException("Content cannot be null.");
    }
    if (contentType == null) {
      throw new IllegalArgumentException("ContentType cannot be null.");
    }
    if (charset == null) {
      throw new IllegalArgumentException("Charset cannot be null.");
    }
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        // With no URL, the string is loaded through the doc shell with no base URI. With a URL, it
        // is written through nsIWebBrowserStream, using that URL as the document's address.
        if (url == null) {
          nsIDocShell shell =
              (nsIDocShell) XPCOM.queryInterface(getNsIWebBrowser(),
                  nsIInterfaceRequestor.class).getInterface(
                  nsIDocShell.NS_IDOCSHELL_IID);
          shell.loadStream(StringInputStreamFactory.newInputStream(content),
              null, contentType, charset, null);
        } else {
          final nsIURI uri = URIFactory.newURI(url);
          nsIWebBrowserStream stream =
              XPCOM.queryInterface(getNsIWebBrowser(),
                  nsIWebBrowserStream.class);
          // The MIME type and charset form one content-type value, for example
          // "text/html;charset=UTF-8".
          stream.openStream(uri, contentType + ";charset=" + charset);
          // The string is encoded with the same charset declared above; Charset.forName throws for
          // an unknown or illegal charset name.
          byte[] bytes = content.getBytes(Charset.forName(charset));
          stream.appendToStream(bytes, bytes.length);
          // Closing the stream marks the end of the document data.
          stream.closeStream();
        }
      }
    });
  }

  @Override
  public BufferedImage toImage() {
    // With no size given, the renderer's measured preferred size of the current document is used.
    return toImage(WebPageRenderer.getDocumentPreferredSize(getNsIWebBrowser()));
  }

  @Override
  public BufferedImage toImage(Dimension preferredSize) {
    if (preferredSize == null) {
      throw new IllegalArgumentException("PreferredSize cannot be null.");
    }
    // A width or height of exactly zero is rejected; for example 800x0 throws here before any
    // rendering.
    if (preferredSize.width == 0 || preferredSize.height == 0) {
      throw new IllegalArgumentException("PreferredSize cannot be empty.");
    }
    try {
      // The renderer's output is decoded by ImageIO into a BufferedImage.
      return ImageIO.read(WebPageRenderer.render(getNsIWebBrowser(),
          preferredSize));
    } catch (IOException e) {
      // A read failure is rethrown unchecked with the original IOException as its cause.
      throw new RuntimeException("Cannot capture a web page.", e);
    }
  }

  @Override
  public boolean isMimeTypeSupported(final String mimeType) {

    // The local list seeds the answer, and the loop below can only set it to true. So "image/png"
    // is always true, while another type is true only if the navigator lists it. A null type gives
    // false, since neither check matches null.
    final AtomicBoolean found =
        new AtomicBoolean(supportedMimeTypes.contains(mimeType));
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        nsIDOMMimeTypeArray mimeTypes =
            XPCOM.queryInterface(getNsIWebBrowser().getContentDOMWindow(),
                nsIDOMWindowInternal.class).getNavigator().getMimeTypes();
        // The length is read once and the index is a long to match the nsIDOMMimeTypeArray API.
        for (long i = 0, length = mimeTypes.getLength(); i < length; i++) {
          if (mimeTypes.item(i).getType().equals(mimeType)) {
            found.set(true);
            // The search stops at the first match; later entries cannot change the result.
            break;
          }
        }
      }
    });
    return found.get();
  }

  @Override
  public void addDisposeListener(DisposeListener listener) {
    containerWindow.addDisposeListener(listener);
  }

  @Override
  public void removeDisposeListener(DisposeListener listener) {
    containerWindow.removeDisposeListener(listener);
  }

  @Override
  public List<DisposeListener> getDisposeListeners() {
    return containerWindow.getDisposeListeners();
  }

  @Override
  public nsIWebBrowser getNsIWebBrowser() {
    // Reads the browser from the container on each call instead of caching it in a field.
    return containerWindow.getWebBrowser();
  }

  @Override
  public void saveWebPage(final File directory, final String fileName) {
    // Count of one, released by the progress listener when saving finishes; the calling thread
    // waits on it below.
    final CountDownLatch latch = new CountDownLatch(1);
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        nsIWebBrowser browser = getNsIWebBrowser();
        nsIWebBrowserPersist persist =
            XPCOM.queryInterface(browser, nsIWebBrowserPersist.class);
        // The page is written to directory/fileName, and the same directory is passed as the
        // folder for the page's associated files.
        nsILocalFile pageFile =
            Mozilla.NewLocalFile(new File(directory, fileName).getAbsolutePath(), false);
        nsILocalFile filesDirectory =
            Mozilla.NewLocalFile(directory.getAbsolutePath(), false);
        nsIDOMDocument document = browser.getContentDOMWindow().getDocument();
        // The listener is installed before saveDocument starts, so a stop notification that
        // arrives during the save is not missed.
        persist.setProgressListener(new nsIWebProgressAdapter() {
          @Override
          public void onStateChange(nsIWebProgress progress,
              nsIRequest request, long flags, long status) {
            // FlagUtil.checkFlag tests the state flags against STATE_STOP combined with
            // STATE_IS_NETWORK; only a matching notification releases the latch.
            if (FlagUtil.checkFlag(flags,
                nsIWebProgressListener.STATE_STOP
                    | nsIWebProgressListener.STATE_IS_NETWORK)) {
              latch.countDown();
            }
          }
        });
        // Saves as "text/html" with the OutputRaw encoder flag and a wrap column of 0.
        persist.saveDocument(document, pageFile, filesDirectory,
            "text/html", nsIDocumentEncoder.OutputRaw,
            0L);
      }
    });
    try {
      // Waits on the calling thread after the runnable has returned, with no timeout, until the
      // listener counts the latch down.
      latch.await();
    } catch (InterruptedException e) {
      // An interrupt while waiting is rethrown as an unchecked exception with the
      // InterruptedException as its cause.
      throw new RuntimeException(e);
    }
  }

  @Override
  public DownloadHandler getDownloadHandler() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setDownloadHandler(DownloadHandler downloadHandler) {
    throw new UnsupportedOperationException();
  }
}

/*
 * Runs navigation commands and history queries against an nsIWebBrowser by querying its
 * nsIWebNavigation interface on the XPCOM thread, using it, and releasing it each time. Commands
 * such as navigate, stop, refresh, goBack and goForward are queued with invokeLater and return at
 * once. Queries such as currentURI, canGoBack and canGoForward use invokeAndWait and carry their
 * result out through an atomic holder. The constructor registers a ProgressListener that passes
 * every web progress callback to the RequestListeners registry managed by the add, remove and get
 * methods.
 */
package com.teamdev.jxbrowser.gecko15;

import com.teamdev.jxbrowser.gecko15.events.RequestListener;
import com.teamdev.jxbrowser.gecko15.events.impl.RequestListeners;
import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInputStream;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebNavigation;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgressListener;
import com.teamdev.jxbrowser.gecko15.xpcom.util.StringInputStreamFactory;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class WebNavigation {
  private final nsIWebBrowser webBrowser;
  /**
   * A single registry shared by the public listener methods and by ProgressListener, so listeners
   * added at any time receive later progress events.
   */
  private final RequestListeners requestListeners;

  public WebNavigation(nsIWebBrowser webBrowser) {
    this.webBrowser = webBrowser;
    this.requestListeners = new RequestListeners();
    // Registered once, in the constructor, so progress events are delivered from construction on.
    webBrowser.addWebBrowserListener(new ProgressListener(),
        nsIWebProgressListener.NS_IWEBPROGRESSLISTENER_IID);
  }


  public void navigate(String url) {
    // Null post data makes createPostDataStream return null, so loadURI gets no stream.
    navigate(url, null);
  }

  public void navigate(String url, String postData) {
    // Zero passes no load flags.
    navigate(url, postData, 0);
  }

  public void navigate(final String url, final String postData,
                       final long controlFlags) {
    // Queued on the XPCOM thread; the caller returns before loading starts and does not see any
    // failure.
    XPCOM.invokeLater(new Runnable() {
      @Override
      public void run() {
        nsIInputStream postDataStream = createPostDataStream(postData);
        nsIWebNavigation nav = navigation();
        // The arguments are URI, load flags, referrer, post data and extra headers; the referrer
        // and headers are always null here.
        nav.loadURI(url, controlFlags, null, postDataStream, null);
        // Each navigation call returns a new reference, so it is released after every use.
        Mozilla.release(nav);
      }
    });
  }

  private nsIWebNavigation navigation() {
    return XPCOM.queryInterface(webBrowser, nsIWebNavigation.class);
  }

  private nsIInputStream createPostDataStream(String postData) {
    if (postData != null) {
      // The body is prefixed with its own headers; for example, "a=1&b=2" gives "Content-Type:
      // application/x-www-form-urlencoded\r\nContent-Length: 7\r\n\r\na=1&b=2".
      String postDataStream = String.format("Content-Type: " +
              "application/x-www-form-urlencoded\r\nContent-Length: %d\r\n" +
              "\r\n%s",
          postData.length(), postData);
      return StringInputStreamFactory.newInputStream(postDataStream);
    }
    return null;
  }

  public void stop() {
    XPCOM.invokeLater(new Runnable() {
      @Override
      public void run() {
        nsIWebNavigation navigation = navigation();
        // stop all network and content activity
        navigation.stop(3L);
        Mozilla.release(navigation);
      }
    });
  }

  public void refresh() {
    XPCOM.invokeLater(new Runnable() {
      @Override
      public void run() {
        nsIWebNavigation navigation = navigation();
        // Zero passes no reload flags, which gives an ordinary reload.
        navigation.reload(0);
        Mozilla.release(navigation);
      }
    });
  }

  public String currentURI() {
    final AtomicReference<String> currentUri =
        new AtomicReference<String>("about:blank");
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        nsIWebNavigation navigation = navigation();
        nsIURI currentURI = navigation.getCurrentURI();
        // The navigation reference is released as soon as the URI has been read from it; only the
        // string spec leaves the task.
        Mozilla.release(navigation);
        if (currentURI != null) {
          currentUri.set(currentURI.getSpec());
        }
      }
    });
    return currentUri.get();
  }

  public void goBack() {
    XPCOM.invokeLater(new Runnable() {
      @Override
      public void run() {
        // History is checked when the queued task runs, not when goBack was called, so a back step
        // with no earlier entry does nothing.
        if (canGoBack()) {
          nsIWebNavigation navigation = navigation();
          navigation.goBack();
          Mozilla.release(navigation);
        }
      }
    });
  }

  public void goForward() {
    XPCOM.invokeLater(new Runnable() {
      @Override
      public void run() {
        // As in goBack, the check is made when the task runs, so no step is taken if there is no
        // forward entry.
        if (canGoForward()) {
          nsIWebNavigation navigation = navigation();
          navigation.goForward();
          Mozilla.release(navigation);
        }
      }
    });
  }

  public boolean canGoForward() {
    // Starts as false and carries the answer from the XPCOM thread back to the caller once
    // invokeAndWait returns.
    final AtomicBoolean result = new AtomicBoolean();
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        nsIWebNavigation navigation = navigation();
        result.set(navigation.getCanGoForward());
        Mozilla.release(navigation);
      }
    });
    return result.get();
  }

  public boolean canGoBack() {
    final AtomicBoolean result = new AtomicBoolean();
    XPCOM.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        nsIWebNavigation navigation = navigation();
        result.set(navigation.getCanGoBack());
        Mozilla.release(navigation);
      }
    });
    return result.get();
  }

  public void addRequestListener(RequestListener listener) {
    requestListeners.addRequestListener(listener);
  }

  public void removeRequestListener(RequestListener listener) {
    requestListeners.removeRequestListener(listener);
  }

  public List<RequestListener> getRequestListeners() {
    return requestListeners.getRequestListeners();
  }

  /**
   * Receives web progress callbacks from the browser and forwards each one, with its arguments, to
   * the shared registry.
   */
  private class ProgressListener implements nsIWebProgressListener {
    @Override
    public void onLocationChange(nsIWebProgress webProgress,
                                 nsIRequest request, nsIURI location,
                                 long flags) {
      // The location flags are not passed on; listeners get only the progress, request and new
      // location.
      requestListeners.fireLocationChanged(webProgress, request, location);
    }

    @Override
    public void onProgressChange(nsIWebProgress webProgress,
                                 nsIRequest request,
                                 int curSelfProgress,
                                 int maxSelfProgress, int curTotalProgress,
                                 int maxTotalProgress) {
      requestListeners.fireProgressChanged(webProgress, request,
          curSelfProgress, maxSelfProgress, curTotalProgress,
          maxTotalProgress);
    }

    @Override
    public void onSecurityChange(nsIWebProgress webProgress,
                                 nsIRequest request, long state) {
      requestListeners.fireSecurityChanged(webProgress, request, state);
    }

    @Override
    public void onStateChange(nsIWebProgress webProgress, nsIRequest request,
                              long stateFlags, long status) {
      requestListeners.fireStateChanged(webProgress, request, stateFlags,
          status);
    }

    @Override
    public void onStatusChange(nsIWebProgress webProgress,
                               nsIRequest request, long status,
                               String message) {
      requestListeners.fireStatusChanged(webProgress, request, status, message);
    }

    @Override
    public nsISupports queryInterface(String iid) {
      // Lets XPCOM obtain this Java object as the listener interface through the proxy manager.
      return XPCOMJavaProxyManager.queryInterface(this, iid);
    }

    /**
     * These act on the outer class's registry, the same one used by WebNavigation's own listener
     * methods.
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
  }
}

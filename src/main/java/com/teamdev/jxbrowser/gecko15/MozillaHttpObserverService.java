/*
 * Registers, for each HttpObserver, a pair of XPCOM observers with the Mozilla observer service
 * and passes HTTP channel notifications to that HttpObserver, but only for traffic of the browser
 * it is tied to. addHttpObserver builds a request observer and a response observer and records
 * them in the map under the HttpObserver. It then registers both on the XPCOM thread through
 * invokeAndWait. removeHttpObserver takes the pair out of the map and unregisters each one in the
 * same way. Every notification runs through BaseObserver.observe, which looks up the channel's
 * window and calls handle only when that window is the browser's content window.
 */
package com.teamdev.jxbrowser.gecko15;

import com.teamdev.jxbrowser.gecko15.events.BrowserHttpObserver;
import com.teamdev.jxbrowser.gecko15.events.HttpObserver;
import com.teamdev.jxbrowser.gecko15.events.impl.MozillaHttpRequest;
import com.teamdev.jxbrowser.gecko15.events.impl.MozillaHttpResponse;
import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIHttpChannel;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInterfaceRequestor;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsILoadGroup;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIObserver;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIObserverService;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MozillaHttpObserverService {
  private static final String EXAMINE_RESPONSE_TOPIC = "http-on-examine-response";
  private static final String MODIFY_REQUEST_TOPIC = "http-on-modify-request";

  /**
   * Keyed by the caller's HttpObserver, with each value mapping a topic string to the observer
   * registered for it; removal looks observers up by the same topic keys.
   */
  private final Map<HttpObserver, Map<String, nsIObserver>> observers =
      new HashMap<HttpObserver, Map<String, nsIObserver>>();

  public void addHttpObserver(final BrowserHttpObserver observer) {
    HttpObserver httpObserver = observer.getHttpObserver();
    // An HttpObserver equal to one already in the map is ignored, so each one gets at most one
    // pair of registrations.
    if (!observers.containsKey(httpObserver)) {
      final RequestObserver requestObserver = new RequestObserver(observer);
      final ResponseObserver responseObserver = new ResponseObserver(observer);
      final Map<String, nsIObserver> observerMap =
          new HashMap<String, nsIObserver>();
      observerMap.put(MODIFY_REQUEST_TOPIC, requestObserver);
      observerMap.put(EXAMINE_RESPONSE_TOPIC, responseObserver);
      // The map is filled before registration, and invokeAndWait blocks until both addObserver
      // calls have run on the XPCOM thread.
      observers.put(httpObserver, observerMap);

      XPCOM.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          nsIObserverService service = XPCOM.getService(
              "@mozilla.org/observer-service;1", nsIObserverService.class);
          // Passing false for ownsWeak makes the service hold a strong reference to each observer
          // until it is removed.
          service.addObserver(responseObserver, EXAMINE_RESPONSE_TOPIC, false);
          service.addObserver(requestObserver, MODIFY_REQUEST_TOPIC, false);
        }
      });
    }
  }

  public void removeHttpObserver(HttpObserver observer) {
    // Removing an HttpObserver that was never added does nothing and makes no XPCOM call.
    if (observers.containsKey(observer)) {
      final Map<String, nsIObserver> observerMap = observers.remove(observer);
      XPCOM.invokeAndWait(new Runnable() {
        @Override
        public void run() {
          nsIObserverService service = XPCOM.getService(
              "@mozilla.org/observer-service;1", nsIObserverService.class);
          // Each observer is removed under the topic it was registered for, using the topic keys
          // that addHttpObserver stored.
          service.removeObserver(observerMap.get(EXAMINE_RESPONSE_TOPIC),
              EXAMINE_RESPONSE_TOPIC);
          service.removeObserver(observerMap.get(MODIFY_REQUEST_TOPIC),
              MODIFY_REQUEST_TOPIC);
        }
      });
    }
  }

  public List<HttpObserver> getHttpObservers() {
    // Returns a copy, so changing the list does not change the registrations.
    return new ArrayList<HttpObserver>(observers.keySet());
  }

  /**
   * Shared by both topics; subclasses supply only handle, and this class decides whether a
   * notification belongs to the wrapped browser.
   */
  private static abstract class BaseObserver implements nsIObserver {
    private final BrowserHttpObserver browserObserver;

    private BaseObserver(BrowserHttpObserver observer) {
      this.browserObserver = observer;
    }

    protected HttpObserver httpObserver() {
      return browserObserver.getHttpObserver();
    }

    @Override
    public void observe(nsISupports subject, String topic, String data) {
      // The notification subject is queried for its HTTP channel, which is released at the end of
      // observe.
      nsIHttpChannel channel = XPCOM.queryInterface(subject, nsIHttpChannel.class);
      nsIDOMWindow contentDOMWindow =
          browserObserver.getWebBrowser().getContentDOMWindow();

      nsIDOMWindow channelWindow = channelWindow(channel);
      nsIDOMWindow loadGroupWindow = loadGroupWindow(channel);
      // Either looked-up window may be null; equals then returns false for that side. The channel
      // is handled if its own callbacks or its load group's callbacks give the content window.
      if (contentDOMWindow.equals(channelWindow) || contentDOMWindow.equals(loadGroupWindow)) {
        handle(channel);
      }
      // Released after handle returns, whether the channel matched or not.
      Mozilla.release(channel);
    }

    @Override
    public nsISupports queryInterface(String uuid) {
      return XPCOMJavaProxyManager.queryInterface(this, uuid);
    }

    protected abstract void handle(nsIHttpChannel channel);

    private nsIDOMWindow loadGroupWindow(nsIHttpChannel channel) {
      // A channel outside any load group has no window of its own there.
      nsILoadGroup loadGroup = channel.getLoadGroup();
      return loadGroup == null ? null : findWindow(loadGroup.getNotificationCallbacks());
    }

    private nsIDOMWindow channelWindow(nsIHttpChannel channel) {
      nsIInterfaceRequestor callbacks = channel.getNotificationCallbacks();
      return findWindow(callbacks);
    }

    /**
     * A null requestor yields null, which never equals the content window, so that path simply
     * fails to match.
     */
    private nsIDOMWindow findWindow(nsIInterfaceRequestor requestor) {
      if (requestor == null) {
        return null;
      }
      return (nsIDOMWindow) requestor.getInterface(nsIDOMWindow.NS_IDOMWINDOW_IID);
    }
  }

  /**
   * Sends requests seen on the modify-request topic to onRequest, wrapped as MozillaHttpRequest.
   */
  private static class RequestObserver extends BaseObserver {
    private RequestObserver(BrowserHttpObserver observer) {
      super(observer);
    }

    @Override
    protected void handle(nsIHttpChannel channel) {
      httpObserver().onRequest(new MozillaHttpRequest(channel));
    }
  }

  /**
   * Sends responses seen on the examine-response topic to onResponse, wrapped as
   * MozillaHttpResponse.
   */
  private static class ResponseObserver extends BaseObserver {
    private ResponseObserver(BrowserHttpObserver observer) {
      super(observer);
    }

    @Override
    protected void handle(nsIHttpChannel channel) {
      httpObserver().onResponse(new MozillaHttpResponse(channel));
    }
  }
}

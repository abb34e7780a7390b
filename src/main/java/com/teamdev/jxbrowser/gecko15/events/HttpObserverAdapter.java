/*
 * Gives empty HttpObserver callbacks, so subclasses override only the ones they need.
 */
package com.teamdev.jxbrowser.gecko15.events;

public abstract class HttpObserverAdapter implements HttpObserver {
  public void onRequest(HttpRequest request) {
  }

  public void onResponse(HttpResponse response) {
  }
}

/*
 * Implements the engine's header visitor. MozillaHttpRequest and MozillaHttpResponse pass a new
 * collector to the channel's visit call and then read the collected map.
 */
package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIHttpHeaderVisitor;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the headers that a channel's visit hands to it, in their order.
 */
class HeaderCollector implements nsIHttpHeaderVisitor {

  /**
   * Insertion-ordered, so the map keeps the order of the visit. When a header name repeats, the
   * later value replaces the earlier one but keeps the first position.
   */
  private final Map<String, String> headers = new LinkedHashMap<String, String>();

  public void visitHeader(String header, String value) {
    headers.put(header, value);
  }

  Map<String, String> getHeaders() {
    // Returns the live map, not a copy.
    return headers;
  }

  public nsISupports queryInterface(String iid) {
    // Interface lookup is delegated to XPCOMJavaProxyManager so the engine can call this Java
    // object.
    return XPCOMJavaProxyManager.queryInterface(this, iid);
  }
}

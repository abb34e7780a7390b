package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.events.HttpResponse;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMException;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIHttpChannel;

import java.util.Map;

/**
 * An HTTP response, read and changed through its channel while the response observer runs.
 */
public class MozillaHttpResponse implements HttpResponse {

  private final nsIHttpChannel channel;

  public MozillaHttpResponse(nsIHttpChannel channel) {
    this.channel = channel;
  }

  public long getStatus() {
    return channel.getResponseStatus();
  }

  public String getStatusText() {
    return channel.getResponseStatusText();
  }

  /**
   * @return the header's value, or null when the response has no such header.
   */
  public String getHeader(String header) {
    try {
      return channel.getResponseHeader(header);
    } catch (XPCOMException e) {
      return null;
    }
  }

  public Map<String, String> getHeaders() {
    HeaderCollector collector = new HeaderCollector();
    channel.visitResponseHeaders(collector);
    return collector.getHeaders();
  }

  public void setHeader(String header, String value) {
    channel.setResponseHeader(header, value, false);
  }

  public String getURI() {
    return channel.getURI().getSpec();
  }
}

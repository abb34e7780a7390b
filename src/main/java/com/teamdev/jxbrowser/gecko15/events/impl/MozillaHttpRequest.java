package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.events.HttpRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMException;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIHttpChannel;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInputStream;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIScriptableInputStream;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISeekableStream;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIStringInputStream;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIUploadChannel;

import java.util.Map;

/**
 * An outgoing HTTP request, read and changed through its channel while the request observer runs.
 */
public class MozillaHttpRequest implements HttpRequest {

  private static final int NS_SEEK_SET = 0;

  private final nsIHttpChannel channel;

  public MozillaHttpRequest(nsIHttpChannel channel) {
    this.channel = channel;
  }

  public String getMethod() {
    return channel.getRequestMethod();
  }

  /**
   * @return the header's value, or null when the request has no such header.
   */
  public String getHeader(String header) {
    try {
      return channel.getRequestHeader(header);
    } catch (XPCOMException e) {
      return null;
    }
  }

  public Map<String, String> getHeaders() {
    HeaderCollector collector = new HeaderCollector();
    channel.visitRequestHeaders(collector);
    return collector.getHeaders();
  }

  public void setHeader(String header, String value) {
    channel.setRequestHeader(header, value, false);
  }

  /**
   * @return the request body, or null when the request has none. The body stream is left at its
   *         start for the channel.
   */
  public String getPOSTData() {
    nsIInputStream stream = XPCOM.queryInterface(channel, nsIUploadChannel.class).getUploadStream();
    if (stream == null) {
      return null;
    }
    nsISeekableStream seekable = XPCOM.queryInterface(stream, nsISeekableStream.class);
    seekable.seek(NS_SEEK_SET, 0);
    nsIScriptableInputStream reader =
        XPCOM.createComponent("@mozilla.org/scriptableinputstream;1", nsIScriptableInputStream.class);
    reader.init(stream);
    String data = reader.read(reader.available());
    seekable.seek(NS_SEEK_SET, 0);
    return data;
  }

  /**
   * Replaces the request body, keeping the request's method and content type.
   */
  public void setPOSTData(String data) {
    String method = getMethod();
    String contentType = getHeader("Content-Type");
    nsIStringInputStream stream =
        XPCOM.createComponent("@mozilla.org/io/string-input-stream;1", nsIStringInputStream.class);
    stream.setData(data, data.length());
    XPCOM.queryInterface(channel, nsIUploadChannel.class)
        .setUploadStream(stream, contentType == null ? "application/x-www-form-urlencoded" : contentType, -1);
    // Setting an upload stream turns the request into a PUT.
    channel.setRequestMethod(method);
  }

  public String getURI() {
    return channel.getURI().getSpec();
  }
}

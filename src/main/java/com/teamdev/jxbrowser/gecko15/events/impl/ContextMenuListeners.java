/*
 * Turns the engine's context-menu callback data into a ContextMenuEvent and hands it to each
 * registered listener in the order they were added. The mouse event and the target node are
 * wrapped as DOM proxies. The link and the image URIs are filled only for the context flags that
 * are set. The list is copy-on-write, so listeners may change it while a fire is running.
 */
package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.dom.DomProxyFactory;
import com.teamdev.jxbrowser.gecko15.events.ContextMenuEvent;
import com.teamdev.jxbrowser.gecko15.events.ContextMenuListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIContextMenuInfo;
import com.teamdev.jxbrowser.gecko15.xpcom.util.FlagUtil;
import com.teamdev.jxbrowser.gecko15.xpcom.util.URIFactory;

import org.w3c.dom.Node;
import org.w3c.dom.events.MouseEvent;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContextMenuListeners {

  private final List<ContextMenuListener> listeners = new CopyOnWriteArrayList<ContextMenuListener>();

  public void addContextMenuListener(final ContextMenuListener listener) {
    listeners.add(listener);
  }

  public void removeContextMenuListener(final ContextMenuListener listener) {
    listeners.remove(listener);
  }

  public List<ContextMenuListener> getContextMenuListeners() {
    return new ArrayList<ContextMenuListener>(listeners);
  }

  /**
   * Builds the event from the engine's context-menu info; the link and the images are read only
   * when their context flag is set, since the info has none otherwise.
   */
  public void fireContextMenuEvent(long contextFlags, nsIContextMenuInfo info) {
    // The proxy is cast to MouseEvent because the event's coordinates are read from it below. If
    // the engine hands over some other kind of event, the cast fails before any listener is
    // called.
    MouseEvent mouseEvent = (MouseEvent) DomProxyFactory.createDomObjectProxy(info.getMouseEvent());
    Node node = (Node) DomProxyFactory.createDomObjectProxy(info.getTargetNode());
    String link = null;
    URI imageSrc = null;
    URI backgroundImageSrc = null;
    // When the flags lack CONTEXT_LINK, link stays null. The same holds below for the image and
    // the background image.
    if (FlagUtil.checkFlag(contextFlags, ContextMenuListener.CONTEXT_LINK)) {
      link = info.getAssociatedLink();
    }
    if (FlagUtil.checkFlag(contextFlags, ContextMenuListener.CONTEXT_IMAGE)) {
      // The engine's nsIURI is converted to a java.net.URI by URIFactory.
      imageSrc = URIFactory.newURI(info.getImageSrc());
    }
    if (FlagUtil.checkFlag(contextFlags, ContextMenuListener.CONTEXT_BACKGROUND_IMAGE)) {
      backgroundImageSrc = URIFactory.newURI(info.getBackgroundImageSrc());
    }
    // The source is this listener collection, not the browser. The menu position is the mouse
    // event's client coordinates.
    ContextMenuEvent event = new ContextMenuEvent(this, contextFlags, mouseEvent, node, link,
        imageSrc, backgroundImageSrc, mouseEvent.getClientX(), mouseEvent.getClientY());
    for (ContextMenuListener listener : listeners) {
      listener.contextMenuRequested(event);
    }
  }

  public void dispose() {
    listeners.clear();
  }
}

/*
 * Holds the listeners for the browser window's visibility, size and location, and calls them in
 * the order they were added. Each fire method builds a single BrowserWindowEvent, with this
 * collection as its source, and passes that same instance to every listener. dispose empties the
 * list.
 */
package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.events.BrowserWindowEvent;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowListener;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BrowserWindowListeners {

  /**
   * Copy-on-write, so each fire loop runs over a snapshot. A listener may add or remove listeners
   * during a call without an error, and the change applies from the next fire.
   */
  private final List<BrowserWindowListener> listeners = new CopyOnWriteArrayList<BrowserWindowListener>();

  public void addBrowserWindowListener(final BrowserWindowListener listener) {
    // Duplicates are kept, so a listener added twice is called twice. remove takes out only the
    // first occurrence.
    listeners.add(listener);
  }

  public void removeBrowserWindowListener(final BrowserWindowListener listener) {
    listeners.remove(listener);
  }

  public List<BrowserWindowListener> getBrowserWindowListeners() {
    // Returns a copy, so changes to the returned list do not change which listeners are
    // registered.
    return new ArrayList<BrowserWindowListener>(listeners);
  }

  public void fireWindowVisible(boolean visible) {
    BrowserWindowEvent event = new BrowserWindowEvent(this, visible);
    for (BrowserWindowListener listener : listeners) {
      listener.windowVisible(event);
    }
  }

  public void fireWindowSizeChanged(Dimension size) {
    // The size becomes a rectangle at 0,0. A 800x600 size gives Rectangle(0, 0, 800, 600).
    BrowserWindowEvent event = new BrowserWindowEvent(this, new Rectangle(size));
    for (BrowserWindowListener listener : listeners) {
      listener.windowSizeChanged(event);
    }
  }

  public void fireWindowLocationChanged(Point location) {
    // The location becomes a zero-size rectangle at that point. Point(10, 20) gives Rectangle(10,
    // 20, 0, 0).
    BrowserWindowEvent event = new BrowserWindowEvent(this, new Rectangle(location));
    for (BrowserWindowListener listener : listeners) {
      listener.windowLocationChanged(event);
    }
  }

  public void dispose() {
    listeners.clear();
  }
}

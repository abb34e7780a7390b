/*
 * Keeps the listeners to be told when the owner is disposed. The list is copy-on-write, so a
 * listener may remove itself inside its callback.
 */
package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.events.DisposeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DisposeListeners {

  private final List<DisposeListener> listeners = new CopyOnWriteArrayList<DisposeListener>();

  public void addDisposeListener(final DisposeListener listener) {
    listeners.add(listener);
  }

  public void removeDisposeListener(final DisposeListener listener) {
    listeners.remove(listener);
  }

  public List<DisposeListener> getDisposeListeners() {
    return new ArrayList<DisposeListener>(listeners);
  }

  /**
   * No event object is built. Each listener's disposed() is called in the order the listeners were
   * added.
   */
  public void fireDisposedEvent() {
    for (DisposeListener listener : listeners) {
      listener.disposed();
    }
  }

  public void dispose() {
    // After clear, a later fireDisposedEvent reaches no one.
    listeners.clear();
  }
}

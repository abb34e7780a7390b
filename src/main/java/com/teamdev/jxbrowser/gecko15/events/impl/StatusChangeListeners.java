/*
 * Holds the listeners for the status text and sends each status change to all of them in the order
 * they were added. The list is copy-on-write, so a listener may unregister during a fire.
 */
package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.events.StatusChangeEvent;
import com.teamdev.jxbrowser.gecko15.events.StatusChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatusChangeListeners {

  private final List<StatusChangeListener> listeners = new CopyOnWriteArrayList<StatusChangeListener>();

  public void addStatusChangeListener(final StatusChangeListener listener) {
    listeners.add(listener);
  }

  public void removeStatusChangeListener(final StatusChangeListener listener) {
    listeners.remove(listener);
  }

  public List<StatusChangeListener> getStatusChangeListeners() {
    // Returns a copy, so edits to it do not touch the registered list.
    return new ArrayList<StatusChangeListener>(listeners);
  }

  public void fireStatusChangeEvent(long statusType, String status) {
    // The event replaces a null status with an empty string, so listeners never get null text.
    StatusChangeEvent event = new StatusChangeEvent(this, statusType, status);
    for (StatusChangeListener listener : listeners) {
      listener.statusChanged(event);
    }
  }

  public void dispose() {
    listeners.clear();
  }
}

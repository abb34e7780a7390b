/*
 * Keeps a set of title listeners plus the last title set, and fireTitlesChangeEvent sends that
 * title to each listener in one event whose source is this object. The HashSet registers a
 * listener added twice only once, and it does not fix the order of notification.
 */
package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.events.TitleChangeEvent;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TitleChangeListeners {

  private final Set<TitleChangeListener> listeners = new HashSet<TitleChangeListener>();
  private String title;


  public void addTitleChangeListener(final TitleChangeListener listener) {
    listeners.add(listener);
  }

  public void removeTitleChangeListener(final TitleChangeListener listener) {
    listeners.remove(listener);
  }

  public List<TitleChangeListener> getTitleChangeListeners() {
    return new ArrayList<TitleChangeListener>(listeners);
  }


  public String getTitle() {
    return title;
  }

  public void setTitle(final String title) {
    this.title = title;
  }


  public void fireTitlesChangeEvent() {
    final TitleChangeEvent event = new TitleChangeEvent(this, title);

    // The loop runs over a copy, so a listener may add or remove listeners while it is being
    // notified.
    for (TitleChangeListener listener : getTitleChangeListeners()) {
      listener.titleChanged(event);
    }
  }


  public void dispose() {
    listeners.clear();
  }

}

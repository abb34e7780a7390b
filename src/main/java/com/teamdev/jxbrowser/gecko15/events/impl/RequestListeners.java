/*
 * Holds the request listeners and relays the engine's web-progress notifications to them: state,
 * progress, location, security and status. Each fire method wraps its arguments into one event,
 * with this collection as its source, and calls the matching listener method on every listener in
 * the order added. The list is copy-on-write, so listeners may add or remove listeners during a
 * fire, and the change applies to the next one. dispose clears the list.
 */
package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.events.LocationEvent;
import com.teamdev.jxbrowser.gecko15.events.ProgressEvent;
import com.teamdev.jxbrowser.gecko15.events.RequestListener;
import com.teamdev.jxbrowser.gecko15.events.SecurityEvent;
import com.teamdev.jxbrowser.gecko15.events.StateEvent;
import com.teamdev.jxbrowser.gecko15.events.StatusEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Request listeners, told in the order they were added.
 */
public class RequestListeners {

  /**
   * Copy-on-write, so iteration in the fire methods never sees a change made during the loop.
   */
  private final List<RequestListener> listeners = new CopyOnWriteArrayList<RequestListener>();

  public void addRequestListener(final RequestListener listener) {
    listeners.add(listener);
  }

  public void removeRequestListener(final RequestListener listener) {
    listeners.remove(listener);
  }

  public List<RequestListener> getRequestListeners() {
    // Returns a snapshot copy, so callers cannot change the registration through it.
    return new ArrayList<RequestListener>(listeners);
  }

  public void fireStateChanged(nsIWebProgress progress, nsIRequest request, long stateFlags, long status) {
    // The engine's progress and request objects are passed on unchanged. The state flags and the
    // status stay raw numbers for the listeners to read.
    StateEvent event = new StateEvent(this, progress, request, stateFlags, status);
    for (RequestListener listener : listeners) {
      listener.stateChanged(event);
    }
  }

  /**
   * Self values describe this request and total values describe all requests of the progress. All
   * four are passed through unchecked.
   */
  public void fireProgressChanged(nsIWebProgress progress, nsIRequest request, int curSelfProgress,
                                  int maxSelfProgress, int curTotalProgress, int maxTotalProgress) {
    ProgressEvent event = new ProgressEvent(this, progress, request, curSelfProgress, maxSelfProgress,
        curTotalProgress, maxTotalProgress);
    for (RequestListener listener : listeners) {
      listener.progressChanged(event);
    }
  }

  public void fireLocationChanged(nsIWebProgress progress, nsIRequest request, nsIURI location) {
    // The engine URI becomes its spec string. A null location gives a null location in the event
    // instead of an error.
    LocationEvent event = new LocationEvent(this, progress, request, location == null ? null : location.getSpec());
    for (RequestListener listener : listeners) {
      listener.locationChanged(event);
    }
  }

  public void fireSecurityChanged(nsIWebProgress progress, nsIRequest request, long state) {
    // The security state is passed as the raw engine value, without decoding.
    SecurityEvent event = new SecurityEvent(this, progress, request, state);
    for (RequestListener listener : listeners) {
      listener.securityChanged(event);
    }
  }

  public void fireStatusChanged(nsIWebProgress progress, nsIRequest request, long status, String message) {
    // The message may be null, because StatusEvent stores it unchanged.
    StatusEvent event = new StatusEvent(this, progress, request, status, message);
    for (RequestListener listener : listeners) {
      listener.statusChanged(event);
    }
  }

  public void dispose() {
    // After clear, later fires reach no listener.
    listeners.clear();
  }
}

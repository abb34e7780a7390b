package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIObserver
 * The nsIObserver interface can be implemented by any class that wants
 * to be notified about changes in the application.
 *
 * @see nsIObserverService
 */
public interface nsIObserver extends nsISupports {
  /**
   * One observe method receives every topic the observer was registered for, so an observer added
   * for several topics must check topic before it interprets subject or data.
   */
  public static final String NS_IOBSERVER_IID =
    "{db242e01-e4d9-11d2-9dde-000064657374}";

  /**
   * Called by the observer service on any observer that was added
   * for the notification.
   *
   * @param subject The object whose state has changed.
   * @param topic   The notification topic or subject. You can use this parameter
   *                to indicate the context of the change.
   * @param data    Auxiliary data describing the change. The listener may require
   *                that this implements an interface that is specific to the notification.
   */
  void observe(nsISupports subject,
               String topic,
               String data);
}

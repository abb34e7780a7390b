package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIObserverService
 * Observer service allows other software components to communicate.
 * Each observer must implement the nsIObserver interface.
 * Observers get registered using the addObserver() method.
 *
 * @see nsIObserver
 */
public interface nsIObserverService extends nsISupports {
  /**
   * With ownsWeak false, the service keeps the observer alive until removeObserver is called with
   * exactly the same topic string, so a mismatched topic leaves it registered. With ownsWeak true,
   * the caller must keep its own reference or the observer may go away. enumerateObservers may
   * return an empty enumerator.
   */
  public static final String NS_IOBSERVERSERVICE_IID =
    "{d07f5192-e3d1-11d2-8acd-00105a1b8860}";

  /**
   * Add the specified observer to the list of observers that
   * are notified when the specified event occurs.
   *
   * @param anObserver  The observer to add
   * @param aTopic      The event to observe.
   * @param ownsWeak    if false the service will hold a strong reference to
   *                    the observer, otherwise a weak one.
   */
  void addObserver(nsIObserver anObserver,
                   String aTopic,
                   boolean ownsWeak);

  /**
   * Remove the specified observer from the list of observers that
   * are notified when the specified event occurs.
   *
   * @param anObserver  The observer to remove
   * @param aTopic      The event to stop observing. This must exactly match
   * a string previously passed to addObserver().
   */
  void removeObserver(nsIObserver anObserver,
                      String aTopic);

  /**
   * Notify registered observers of a change in the application.
   *
   * @param aSubject The object whose state has changed
   * @param aTopic   The notification topic or subject
   * @param someData Supplemental state data required by the observers
   */
  void notifyObservers(nsISupports aSubject,
                       String aTopic,
                       String someData);

  /**
   * Find all the observers that have registered to observe events matching "aTopic".
   *
   * @param aTopic      The event topic to look up.
   * @return  nsISimpleEnumerator The registered observers. This may be empty.
   */
  nsISimpleEnumerator enumerateObservers(String aTopic);
}

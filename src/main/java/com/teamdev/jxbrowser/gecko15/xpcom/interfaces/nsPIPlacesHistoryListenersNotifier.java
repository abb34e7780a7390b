package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPIPlacesHistoryListenersNotifier
 */
public interface nsPIPlacesHistoryListenersNotifier extends nsISupports {
        
    /**
     * Interface ID. When aWholeEntry is false, only the given visit expires and the page stays in
     * history.
     */
    String NS_PIPLACESHISTORYLISTENERSNOTIFIER_IID =
    "{3b0953cd-f483-4908-8d91-282b6bda0453}";
    
    /**
     * Notifies listeners of pages about-to-expire from history.
     *
     * @param aURI
     *        The URI of the page expiring.
     * @param aVisitTime
     *        The date the expiring visit took place.
     * @param aWholeEntry
     *        Whether the whole entry expires.
     */
    public void notifyOnPageExpired(nsIURI aURI,
                                  double aVisitTime,
                                  boolean aWholeEntry);
                  
}

/*
 * An HTTP activity observer that also keeps a set of other observers, which callers add or remove
 * by reference.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHttpActivityDistributor extends nsIHttpActivityObserver  {

    String NS_IHTTPACTIVITYDISTRIBUTOR_IID = "{7c512cb8-582a-4625-b5b6-8639755271b5}";

    void addObserver(nsIHttpActivityObserver observer);

    void removeObserver(nsIHttpActivityObserver observer);
}

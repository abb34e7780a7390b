/*
 * HTTP activity observer type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHttpActivityObserver extends nsISupports {

    String NS_IHTTPACTIVITYOBSERVER_IID = "{412880c8-6c36-48d8-bf8f-84f91f892503}";
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Request observer type, declared here only by its identifier.
 */
public interface nsIRequestObserver extends nsISupports {

    String NS_IREQUESTOBSERVER_IID = "{fd91e2e0-1481-11d3-9333-00104ba0fd40}";
}

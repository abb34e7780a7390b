package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Runnable type, declared here only by its identifier.
 */
public interface nsIRunnable extends nsISupports {

    String NS_IRUNNABLE_IID = "{4a2abaf0-6886-11d3-9382-00104ba0fd40}";
}

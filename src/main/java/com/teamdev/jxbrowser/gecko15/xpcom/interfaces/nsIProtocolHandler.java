/*
 * Protocol handler type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIProtocolHandler extends nsISupports {

    String NS_IPROTOCOLHANDLER_IID = "{15fd6940-8ea7-11d3-93ad-00104ba0fd40}";
}

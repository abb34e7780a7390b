/*
 * Reports the link state as two flags: whether the link is up and whether that status is known.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINetworkLinkService extends nsISupports {

  public static final String NS_INETWORKLINKSERVICE_IID =
      "{f7d3be87-7403-4a1e-b89f-2797776e9b08}";

  boolean getIsLinkUp();

  boolean getLinkStatusKnown();
}

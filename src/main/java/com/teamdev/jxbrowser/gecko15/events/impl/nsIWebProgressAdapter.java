/*
 * Gives an empty body to each nsIWebProgressListener callback, so a subclass overrides only the
 * ones it needs. queryInterface is final and always hands interface lookups to
 * XPCOMJavaProxyManager.
 */
package com.teamdev.jxbrowser.gecko15.events.impl;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgressListener;

public abstract class nsIWebProgressAdapter implements nsIWebProgressListener {

  /**
   * Each empty callback ignores its arguments, which the unused-warning suppression reflects.
   */
  @SuppressWarnings("unused")
  public void onStateChange(nsIWebProgress webProgress, nsIRequest request, long flags,
                            long status) {
  }

  @SuppressWarnings("unused")
  public void onProgressChange(nsIWebProgress webProgress, nsIRequest request,
                               int curSelfProgress, int maxSelfProgress, int curTotalProgress,
                               int maxTotalProgress) {
  }

  @SuppressWarnings("unused")
  public void onLocationChange(nsIWebProgress webProgress, nsIRequest request, nsIURI location,
                               long flags) {
  }

  @SuppressWarnings("unused")
  public void onStatusChange(nsIWebProgress webProgress, nsIRequest request, long status,
                             String message) {
  }

  @SuppressWarnings("unused")
  public void onSecurityChange(nsIWebProgress webProgress, nsIRequest request, long state) {
  }


  /**
   * Being final, subclasses cannot change how XPCOM interface requests on this listener are
   * answered; the proxy manager receives this object and the requested interface id.
   */
  public final nsISupports queryInterface(final String iid) {
    return XPCOMJavaProxyManager.queryInterface(this, iid);
  }

}

/*
 * URI interface exposing the immediately inner URI and the innermost one.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsINestedURI extends nsISupports {

  public static final String NS_INESTEDURI_IID =
      "{6de2c874-796c-46bf-b57f-0d7bd7d6cab0}";

  nsIURI getInnerURI();

  nsIURI getInnermostURI();
}

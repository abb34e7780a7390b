/*
 * Extended cookie that adds the HttpOnly flag and the session flag.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsICookie2 extends nsICookie {

    String NS_ICOOKIE2_IID = "{05c420e5-03d0-4c7b-a605-df7ebe5ca326}";

    boolean getIsHttpOnly();

    boolean getIsSession();
}

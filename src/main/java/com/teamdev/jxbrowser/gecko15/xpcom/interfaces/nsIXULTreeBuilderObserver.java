/*
 * Java view of an XPCOM tree-builder observer that declares only its IID.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIXULTreeBuilderObserver extends nsISupports {

    String NS_IXULTREEBUILDEROBSERVER_IID = "{57ced9a7-ec0b-4a0e-8aeb-5da32ebe951c}";
}

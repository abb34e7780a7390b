/*
 * Java view of an XPCOM interface that moves focus to the next or previous element.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowserChromeFocus extends nsISupports {

    String NS_IWEBBROWSERCHROMEFOCUS_IID = "{d2206418-1dd1-11b2-8e55-acddcd2bcfb8}";

    void focusNextElement();

    void focusPrevElement();
}

/*
 * Console listener that the engine calls with each logged console message.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIConsoleListener extends nsISupports {

    String NS_ICONSOLELISTENER_IID = "{eaaf61d6-1dd1-11b2-bc6e-8fc96480f20d}";

    void observe(nsIConsoleMessage message);
}

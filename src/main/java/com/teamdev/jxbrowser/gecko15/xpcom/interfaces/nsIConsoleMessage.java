/*
 * Engine console message. Only its interface id is declared here.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIConsoleMessage extends nsISupports {

    String NS_ICONSOLEMESSAGE_IID = "{41bd8784-1dd2-11b2-9553-8606958fffe1}";
}

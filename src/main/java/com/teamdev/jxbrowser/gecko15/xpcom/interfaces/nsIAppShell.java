/*
 * Engine application shell. run starts the shell's event loop.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIAppShell extends nsISupports {

    String NS_IAPPSHELL_IID = "{2d10ca53-f143-439a-bb2e-c1fbc71f6a05}";

    void run();
}

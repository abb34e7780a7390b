/*
 * Chrome around an embedded browser: status text, the linked browser, chrome flags, closing,
 * resizing and modal display. showAsModal runs until exitModalEventLoop ends it.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowserChrome extends nsISupports {

    String NS_IWEBBROWSERCHROME_IID = "{e8c414c4-dc38-4ba3-ab4e-ec4cbbe22907}";

    void setStatus(long statusType, String status);

    nsIWebBrowser getWebBrowser();

    void setWebBrowser(nsIWebBrowser webBrowser);

    long getChromeFlags();

    void setChromeFlags(long chromeFlags);

    void destroyBrowserWindow();

    void sizeBrowserTo(int aCX, int aCY);

    void showAsModal();

    boolean isWindowModal();

    void exitModalEventLoop(long aStatus);
}

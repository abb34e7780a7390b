/*
 * Prints the page shown in an engine browser, with platform subclasses preparing the print
 * settings. create picks the subclass for the running platform, and print moves the work to the
 * engine thread and blocks until it returns. On that thread the global print settings are
 * configured and a start event is fired. The engine's print call then reports progress and the end
 * through a PrintProgressListener, while a cancel error becomes a cancel event.
 */
package com.teamdev.jxbrowser.mozilla15.print;

import com.jniwrapper.PlatformContext;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInterfaceRequestor;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrintSettings;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrintSettingsService;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserPrint;
import com.teamdev.jxbrowser.print.PrintListener;

public abstract class MozillaPrinting {

    /**
     * Returns null on any platform other than Windows, macOS and Linux, so callers must check the
     * result before printing.
     */
    public static MozillaPrinting create() {
        if (PlatformContext.isWindows()) {
            return new MozillaPrintingWindows();
        } else if (PlatformContext.isMacOS()) {
            return new MozillaPrintingMac();
        } else if (PlatformContext.isLinux()) {
            return new MozillaPrintingLinux();
        } else {
            return null;
        }
    }

    public void print(final PrintListener listener, final nsIWebBrowser browser) {
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                doPrint(listener, browser);
            }
        });
    }

    private void doPrint(PrintListener listener, nsIWebBrowser browser) {
        PrintProgressListener progressListener = new PrintProgressListener(listener);
        nsIPrintSettings printSettings = configurePrintSettings(getGlobalPrintSettings());
        nsIWebBrowserPrint webBrowserPrint = getWebBrowserPrint(browser);
        // The start event fires only after the settings and the print interface are obtained, so a
        // missing default printer throws before any listener sees a start.
        progressListener.firePrintStartedEvent();
        try {
            webBrowserPrint.print(printSettings, progressListener);
        } catch (Exception e) {
            String message = e.getMessage();
            if (isPrintCanceled(message)) {
                progressListener.firePrintCanceledEvent();
            } else {
                // Any other failure is rethrown unchecked, and this method fires no cancel or
                // finish event for it.
                throw new RuntimeException(e);
            }
        }
    }

    protected abstract nsIPrintSettings configurePrintSettings(nsIPrintSettings printSettings);

    /**
     * The print interface is requested by IID through the content window's interface requestor.
     */
    private nsIWebBrowserPrint getWebBrowserPrint(nsIWebBrowser webBrowser) {
        nsIDOMWindow contentDOMWindow = webBrowser.getContentDOMWindow();
        nsIInterfaceRequestor interfaceRequestor = XPCOM.queryInterface(contentDOMWindow, nsIInterfaceRequestor.class);
        return (nsIWebBrowserPrint) interfaceRequestor.getInterface(nsIWebBrowserPrint.NS_IWEBBROWSERPRINT_IID);
    }

    private boolean isPrintCanceled(String message) {
        // 0x80004004, NS_ERROR_ABORT; a failure without a message is no cancel.
        return message != null && message.contains(String.valueOf(2147500036L));
    }

    protected nsIPrintSettings getGlobalPrintSettings() {
        return getPrintSettingsService().getGlobalPrintSettings();
    }

    /**
     * The service is looked up by contract ID on every call; subclasses use it to read the default
     * printer and to initialise the settings.
     */
    protected nsIPrintSettingsService getPrintSettingsService() {
        return XPCOM.getService("@mozilla.org/gfx/printsettings-service;1", nsIPrintSettingsService.class);
    }
}

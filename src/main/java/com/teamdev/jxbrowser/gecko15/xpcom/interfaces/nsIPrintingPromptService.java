package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Shows print-related dialogs on a parent window: print, progress, page setup and printer
 * properties. All of them work on a shared settings object.
 */
public interface nsIPrintingPromptService extends nsISupports {

    String NS_IPRINTINGPROMPTSERVICE_IID = "{75d1553d-63bf-4b5d-a8f7-e4e4cac21ba4}";

    void showPrintDialog(nsIDOMWindow parent, nsIWebBrowserPrint webBrowserPrint, nsIPrintSettings printSettings);

    /**
     * The progress listener, the progress parameters and the open flag come back to the caller
     * through the three arrays.
     */
    void showProgress(nsIDOMWindow parent, nsIWebBrowserPrint webBrowserPrint, nsIPrintSettings printSettings, nsIObserver openDialogObserver, boolean isForPrinting, nsIWebProgressListener[] webProgressListener, nsIPrintProgressParams[] printProgressParams, boolean[] notifyOnOpen);

    void showPageSetup(nsIDOMWindow parent, nsIPrintSettings printSettings, nsIObserver printObserver);

    void showPrinterProperties(nsIDOMWindow parent, String printerName, nsIPrintSettings printSettings);
}

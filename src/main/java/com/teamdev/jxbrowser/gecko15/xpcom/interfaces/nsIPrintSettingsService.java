package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Gives the global print settings and the default printer name, and fills a settings object from a
 * named printer.
 */
public interface nsIPrintSettingsService extends nsISupports {

    String NS_IPRINTSETTINGSSERVICE_IID = "{841387c8-72e6-484b-9296-bf6eea80d58a}";

    nsIPrintSettings getGlobalPrintSettings();

    void initPrintSettingsFromPrinter(String aPrinterName, nsIPrintSettings aPrintSettings);

    String getDefaultPrinterName();
}

/*
 * Prepares print settings from the default printer and throws IllegalStateException when the
 * service reports no default printer name.
 */
package com.teamdev.jxbrowser.mozilla15.print;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrintSettings;

public class MozillaPrintingWindows extends MozillaPrinting {

    @Override
    protected nsIPrintSettings configurePrintSettings(nsIPrintSettings printSettings) {
        // A null or empty name fails the check, so initPrintSettingsFromPrinter only ever gets a
        // non-empty printer name.
        if (!hasDefaultPrinter()) {
            throw new IllegalStateException("Cannot find a default printer name.");
        }

        String printerName = defaultPrinterName();
        getPrintSettingsService().initPrintSettingsFromPrinter(printerName, printSettings);

        //to avoid showing a print job dialog
        printSettings.setPrintSilent(true);

        //to avoid showing a print progress dialog
        printSettings.setShowPrintProgress(false);

        return printSettings;
    }

    /**
     * Each helper queries the service anew, so every configuration reads the default printer name
     * twice.
     */
    private String defaultPrinterName() {
        return getPrintSettingsService().getDefaultPrinterName();
    }

    private boolean hasDefaultPrinter() {
        String defaultPrinterName = getPrintSettingsService().getDefaultPrinterName();
        return defaultPrinterName != null && defaultPrinterName.length() > 0;
    }
}

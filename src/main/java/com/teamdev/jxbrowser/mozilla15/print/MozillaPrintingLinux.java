/*
 * Prepares print settings from the default printer and fails with IllegalStateException when no
 * default printer name exists.
 */
package com.teamdev.jxbrowser.mozilla15.print;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrintSettings;

public class MozillaPrintingLinux extends MozillaPrinting {

    @Override
    protected nsIPrintSettings configurePrintSettings(nsIPrintSettings printSettings) {
        // The check fails for a null or empty name, so initPrintSettingsFromPrinter never receives
        // either.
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
     * Both helpers ask the service again on each call, so the default printer name is fetched
     * twice per configuration.
     */
    private String defaultPrinterName() {
        return getPrintSettingsService().getDefaultPrinterName();
    }

    private boolean hasDefaultPrinter() {
        String defaultPrinterName = getPrintSettingsService().getDefaultPrinterName();
        return defaultPrinterName != null && defaultPrinterName.length() > 0;
    }
}

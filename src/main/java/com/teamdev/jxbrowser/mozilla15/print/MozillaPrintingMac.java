package com.teamdev.jxbrowser.mozilla15.print;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrintSettings;

public class MozillaPrintingMac extends MozillaPrinting {

    /**
     * No printer lookup is done here. The global settings are used as they are, with only the
     * dialogs turned off.
     */
    @Override
    protected nsIPrintSettings configurePrintSettings(nsIPrintSettings printSettings) {
        //to avoid showing a print job dialog
        printSettings.setPrintSilent(true);

        //to avoid showing a print progress dialog
        printSettings.setShowPrintProgress(false);
        return printSettings;
    }

}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Print options: silent printing without a dialog, whether progress is shown, and preparation for
 * silent runs.
 */
public interface nsIPrintSettings extends nsISupports {

    String NS_IPRINTSETTINGS_IID = "{4404c94b-0506-4255-9e3c-4582dba6cfbb}";

    void setPrintSilent(boolean printSilent);

    void setShowPrintProgress(boolean showPrintProgress);

    void setupSilentPrinting();
}

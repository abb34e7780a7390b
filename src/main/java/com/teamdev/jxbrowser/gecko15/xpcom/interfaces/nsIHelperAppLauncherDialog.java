/*
 * Dialog side of a download. show presents the launcher for a reason code, and promptForSaveToFile
 * asks for a target, starting from the default file and extension, and returns the chosen local
 * file.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHelperAppLauncherDialog extends nsISupports {

    String NS_IHELPERAPPLAUNCHERDIALOG_IID = "{f3704fdc-8ae6-4eba-a3c3-f02958ac0649}";

    void show(nsIHelperAppLauncher launcher, nsISupports windowContext, long reason);

    nsILocalFile promptForSaveToFile(nsIHelperAppLauncher launcher, nsISupports windowContext, String defaultFile, String suggestedFileExtension, boolean forcePrompt);
}

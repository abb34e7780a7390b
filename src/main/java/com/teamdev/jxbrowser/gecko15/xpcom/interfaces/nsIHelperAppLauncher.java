/*
 * Drives a download handed to a helper. It gives the source URI, the suggested file name and MIME
 * data, and then either saves to a chosen file, cancels with a reason code, or reports to a
 * progress listener.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHelperAppLauncher extends nsISupports {

    String NS_IHELPERAPPLAUNCHER_IID = "{d9a19faf-497b-408c-b995-777d956b72c0}";

    nsIURI getSource();

    String getSuggestedFileName();

    nsIMIMEInfo getMIMEInfo();

    void saveToDisk(nsIFile aNewFileLocation, boolean aRememberThisPreference);

    void cancel(long aReason);

    void setWebProgressListener(nsIWebProgressListener2 aWebProgressListener);
}

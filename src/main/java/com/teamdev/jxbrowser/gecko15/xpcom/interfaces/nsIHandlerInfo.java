/*
 * Handler description that exposes only its type string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHandlerInfo extends nsISupports {

    String NS_IHANDLERINFO_IID = "{325e56a7-3762-4312-aec7-f1fcf84b4145}";

    String getType();
}

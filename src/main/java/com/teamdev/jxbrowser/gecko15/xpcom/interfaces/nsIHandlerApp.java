/*
 * Handler application type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHandlerApp extends nsISupports {

    String NS_IHANDLERAPP_IID = "{8bdf20a4-9170-4548-af52-78311a44f920}";
}

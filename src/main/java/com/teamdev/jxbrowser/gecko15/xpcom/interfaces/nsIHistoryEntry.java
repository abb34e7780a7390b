/*
 * History entry that exposes only its URI.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHistoryEntry extends nsISupports {

    String NS_IHISTORYENTRY_IID = "{a41661d4-1417-11d5-9882-00c04fa02f40}";

    nsIURI getURI();
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * History result viewer type, declared here only by its identifier.
 */
public interface nsINavHistoryResultViewer extends nsISupports {

    String NS_INAVHISTORYRESULTVIEWER_IID = "{af4ac418-a687-4775-8ffa-97c160196432}";
}

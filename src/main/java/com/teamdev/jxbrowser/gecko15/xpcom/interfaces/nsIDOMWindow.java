/*
 * DOM window. It gives its document, the top-level window, the navigator, the window root event
 * target, and its scroll position and inner size in pixels. scrollTo moves to absolute offsets,
 * which getScrollX and getScrollY then report.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMWindow extends nsISupports {

    String NS_IDOMWINDOW_IID = "{a1af6cd9-c6e7-4037-99f8-dbca1b03e345}";

    nsIDOMDocument getDocument();

    nsIDOMWindow getTop();

    void sizeToContent();

    int getScrollX();

    int getScrollY();

    void scrollTo(int xScroll, int yScroll);

    nsIDOMEventTarget getWindowRoot();

    int getInnerWidth();

    int getInnerHeight();

    nsIDOMNavigator getNavigator();
}

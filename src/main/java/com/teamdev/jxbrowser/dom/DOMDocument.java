package com.teamdev.jxbrowser.dom;

import org.w3c.dom.Element;
import org.w3c.dom.html.HTMLDocument;

/**
 * The HTML document of a page, with its scroll positions, the element at a point and the active
 * element.
 */
public interface DOMDocument extends HTMLDocument {

    int getVerticalScrollPosition();

    int getHorizontalScrollPosition();

    void scrollVertical(int position);

    void scrollHorizontal(int position);

    int getScrollHeight();

    int getScrollWidth();

    /**
     * @return the element at a point of the page's view, or null.
     */
    Element getElementFromPoint(int x, int y);

    /**
     * @return the element that has the focus, or null.
     */
    Element getActiveElement();
}

package com.teamdev.jxbrowser.dom;

import org.w3c.dom.html.HTMLElement;

import java.awt.Dimension;
import java.awt.Point;

/**
 * An HTML element of a page, with its place and size on the page.
 */
public interface DOMElement extends HTMLElement {

    /**
     * @return the position relative to the offset parent.
     */
    Point getLocation();

    /**
     * @return the position relative to the document.
     */
    Point getAbsoluteLocation();

    Dimension getDimension();

    void click();

    void focus();

    String getWidthString();

    String getHeightString();

    String innerHTML();

    void setInnerHTML(String html);
}

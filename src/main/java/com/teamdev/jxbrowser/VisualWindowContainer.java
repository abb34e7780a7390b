package com.teamdev.jxbrowser;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A pop-up window container that the page may show, hide, size and move.
 */
public interface VisualWindowContainer extends NewWindowContainer {

    void setVisible(boolean visible);

    void setSize(Dimension size);

    void setLocation(Point location);
}

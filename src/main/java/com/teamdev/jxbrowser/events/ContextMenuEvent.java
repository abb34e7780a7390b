package com.teamdev.jxbrowser.events;

import com.teamdev.jxbrowser.Browser;

import org.w3c.dom.Node;

import java.awt.Point;
import java.util.EventObject;

/**
 * A context menu asked for on a node of the page, at a point of the browser's view.
 */
public class ContextMenuEvent extends EventObject {

    private final Node node;
    private final Point location;

    public ContextMenuEvent(Browser source, Node node, Point location) {
        super(source);
        this.node = node;
        this.location = location;
    }

    public Browser getBrowser() {
        return (Browser) getSource();
    }

    public Node getNode() {
        return node;
    }

    public Point getLocation() {
        return location;
    }
}

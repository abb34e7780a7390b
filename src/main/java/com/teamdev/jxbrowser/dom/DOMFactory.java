package com.teamdev.jxbrowser.dom;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventException;
import org.w3c.dom.events.EventListener;

/**
 * Wraps the engine's DOM nodes into the browser's DOM types and routes DOM events to the engine.
 */
public interface DOMFactory {

    Document createDocument(Document document);

    Element createElement(Element element);

    void addEventListener(Node node, String type, EventListener listener, boolean useCapture);

    void removeEventListener(Node node, String type, EventListener listener, boolean useCapture);

    boolean dispatchEvent(Node node, Event event) throws EventException;
}

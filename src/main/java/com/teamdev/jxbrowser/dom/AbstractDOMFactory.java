package com.teamdev.jxbrowser.dom;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLElement;

/**
 * A DOM factory over an engine: HTML documents and elements become {@link DOMDocument}s and
 * {@link DOMElement}s, other nodes are returned as they are.
 *
 * @param <T> the engine's type
 */
public abstract class AbstractDOMFactory<T> implements DOMFactory {

    private final T engine;

    protected AbstractDOMFactory(T engine) {
        this.engine = engine;
    }

    public T getEngine() {
        return engine;
    }

    public Document createDocument(Document document) {
        if (document instanceof HTMLDocument && !(document instanceof DOMDocument)) {
            return createDOMDocument((HTMLDocument) document);
        }
        return document;
    }

    public Element createElement(Element element) {
        if (element instanceof HTMLElement && !(element instanceof DOMElement)) {
            return createDOMElement((HTMLElement) element);
        }
        return element;
    }

    protected abstract DOMDocument createDOMDocument(HTMLDocument document);

    protected abstract DOMElement createDOMElement(HTMLElement element);
}

/*
 * Creates the Mozilla document and element wrappers and routes event listener calls for DOM nodes.
 * Each wrapper receives this factory, and through it reaches the nsIWebBrowser given to the
 * constructor.
 */
package com.teamdev.jxbrowser.mozilla15.dom;

import com.teamdev.jxbrowser.dom.AbstractDOMFactory;
import com.teamdev.jxbrowser.dom.DOMDocument;
import com.teamdev.jxbrowser.dom.DOMElement;
import com.teamdev.jxbrowser.gecko15.dom.DOMEvents;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventException;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLElement;

public class MozillaDOMFactory extends AbstractDOMFactory<nsIWebBrowser> {

    /**
     * Adding, removing and dispatching listeners all go through this one DOMEvents instance per
     * factory.
     */
    private DOMEvents domEvents = new DOMEvents();

    public MozillaDOMFactory(nsIWebBrowser webBrowser) {
        super(webBrowser);
    }

    @Override
    public void addEventListener(Node node, String type, EventListener listener, boolean useCapture) {
        domEvents.addEventListener(node, type, listener, useCapture);
    }

    @Override
    public void removeEventListener(Node node, String type, EventListener listener, boolean useCapture) {
        domEvents.removeEventListener(node, type, listener, useCapture);
    }

    @Override
    public boolean dispatchEvent(Node node, Event evt) throws EventException {
        return domEvents.dispatchEvent(node, evt);
    }

    /**
     * These hooks pass this factory to each wrapper; MozillaDOMDocument casts it back to
     * MozillaDOMFactory to get the engine.
     */
    @Override
    protected DOMDocument createDOMDocument(HTMLDocument document) {
        return new MozillaDOMDocument(document, this);
    }

    @Override
    protected DOMElement createDOMElement(HTMLElement element) {
        return new MozillaDOMElement(element, this);
    }
}

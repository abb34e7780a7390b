/*
 * Wraps an HTML document so callers can read and set the browser window's scroll position, read
 * the content size, find elements by point or by focus, and create events. Each engine query runs
 * inside XPCOM.invokeAndWait, which blocks until the runnable has finished, so a value written
 * there into a one-element array can be read right after the call. The engine is reached through
 * the MozillaDOMFactory passed to the constructor. Found elements are wrapped again by that
 * factory before they are returned.
 */
package com.teamdev.jxbrowser.mozilla15.dom;

import com.teamdev.jxbrowser.dom.DOMDocument;
import com.teamdev.jxbrowser.dom.DOMFactory;
import com.teamdev.jxbrowser.dom.proxy.HTMLDocumentProxy;
import com.teamdev.jxbrowser.gecko15.dom.DomProxyFactory;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMDocument;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.events.DocumentEvent;
import org.w3c.dom.events.Event;
import org.w3c.dom.html.HTMLDocument;

public class MozillaDOMDocument extends HTMLDocumentProxy implements DOMDocument, DocumentEvent {

    /**
     * Kept as its own field so the engine-backed methods can test whether the wrapped document is
     * an engine proxy or implements DocumentEvent.
     */
    private final HTMLDocument document;

    public MozillaDOMDocument(HTMLDocument document, DOMFactory factory) {
        super(document, factory);
        this.document = document;
    }

    public int getVerticalScrollPosition() {
        // The anonymous Runnable can only capture final locals, so the result travels out through
        // a one-element array; it stays 0 unless the runnable writes it.
        final int[] scrollY = new int[]{0};
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIWebBrowser browser = ((MozillaDOMFactory) getDomFactory()).getEngine();
                nsIDOMWindow contentDOMWindow = browser.getContentDOMWindow();
                scrollY[0] = contentDOMWindow.getScrollY();
            }
        });
        return scrollY[0];
    }

    public int getHorizontalScrollPosition() {
        final int[] scrollX = new int[]{0};
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIWebBrowser browser = ((MozillaDOMFactory) getDomFactory()).getEngine();
                nsIDOMWindow contentDOMWindow = browser.getContentDOMWindow();
                scrollX[0] = contentDOMWindow.getScrollX();
            }
        });
        return scrollX[0];
    }

    /**
     * Keeps the current horizontal offset and replaces only the vertical one: with the window at
     * (40, 100), scrollVertical(300) calls scrollTo(40, 300).
     */
    public void scrollVertical(final int position) {
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIWebBrowser browser = ((MozillaDOMFactory) getDomFactory()).getEngine();
                nsIDOMWindow contentDOMWindow = browser.getContentDOMWindow();
                contentDOMWindow.scrollTo(contentDOMWindow.getScrollX(), position);
            }
        });
    }

    /**
     * Mirror of scrollVertical: with the window at (40, 100), scrollHorizontal(250) calls
     * scrollTo(250, 100).
     */
    public void scrollHorizontal(final int position) {
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIWebBrowser browser = ((MozillaDOMFactory) getDomFactory()).getEngine();
                nsIDOMWindow contentDOMWindow = browser.getContentDOMWindow();
                contentDOMWindow.scrollTo(position, contentDOMWindow.getScrollY());
            }
        });
    }

    public int getScrollHeight() {
        final int[] scrollHeight = new int[]{0};
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIWebBrowser browser = ((MozillaDOMFactory) getDomFactory()).getEngine();
                nsIDOMWindow contentDOMWindow = browser.getContentDOMWindow();
                // The content's height is the scroll height of the root element.
                scrollHeight[0] = contentDOMWindow.getDocument().getDocumentElement().getScrollHeight();
            }
        });
        return scrollHeight[0];
    }

    public int getScrollWidth() {
        final int[] scrollWidth = new int[]{0};
        XPCOM.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                nsIWebBrowser browser = ((MozillaDOMFactory) getDomFactory()).getEngine();
                nsIDOMWindow contentDOMWindow = browser.getContentDOMWindow();
                // The width is taken from the root element in the same way as the height above.
                scrollWidth[0] = contentDOMWindow.getDocument().getDocumentElement().getScrollWidth();
            }
        });
        return scrollWidth[0];
    }

    /**
     * Returns null when the wrapped document is not an engine proxy, or when no element proxy
     * comes back for the point. Otherwise the raw engine element is first turned into a W3C proxy
     * and then wrapped by the factory.
     */
    @Override
    public Element getElementFromPoint(final int x, final int y) {
        if (document instanceof DomProxyFactory.DomProxy) {
            final nsIDOMDocument implementingEntity = (nsIDOMDocument) ((DomProxyFactory.DomProxy) document).getImplementingEntity();
            final Element[] proxy = new Element[1];
            // Engine objects answer on the engine thread only.
            XPCOM.invokeAndWait(new Runnable() {
                public void run() {
                    nsIDOMElement element = implementingEntity.elementFromPoint(x, y);
                    proxy[0] = (Element) DomProxyFactory.createDomObjectProxy(element);
                }
            });
            // Only a non-null proxy is handed to the factory; a null proxy falls through to the
            // null return.
            if (proxy[0] != null) {
                return getDomFactory().createElement(proxy[0]);
            }
        }
        return null;
    }

    /**
     * Follows the same path as getElementFromPoint, but asks the engine for the focused element
     * instead of the one under a point.
     */
    @Override
    public Element getActiveElement() {
        if (document instanceof DomProxyFactory.DomProxy) {
            final nsIDOMDocument implementingEntity = (nsIDOMDocument) ((DomProxyFactory.DomProxy) document).getImplementingEntity();
            final Element[] proxy = new Element[1];
            XPCOM.invokeAndWait(new Runnable() {
                public void run() {
                    proxy[0] = (Element) DomProxyFactory.createDomObjectProxy(implementingEntity.getActiveElement());
                }
            });
            if (proxy[0] != null) {
                return getDomFactory().createElement(proxy[0]);
            }
        }
        return null;
    }

    @Override
    public Event createEvent(String eventType) throws DOMException {
        // Event creation is delegated to the wrapped document; when it does not implement
        // DocumentEvent, the call fails with UnsupportedOperationException rather than returning
        // null.
        if (document instanceof DocumentEvent) {
            return ((DocumentEvent) document).createEvent(eventType);
        }
        throw new UnsupportedOperationException();
    }
}

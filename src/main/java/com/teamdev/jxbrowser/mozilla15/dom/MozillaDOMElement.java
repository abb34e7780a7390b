/*
 * Adds engine-backed geometry, clicking and inner HTML access to an HTML element wrapper. Each
 * method that reaches the engine first checks that the peer is an engine proxy, then unwraps it
 * and queries the needed XPCOM interface inside XPCOM.invokeAndWait. Results come back through
 * AtomicReference holders, which keep their start values when the peer is not a proxy. Size and
 * focus are not supported and throw UnsupportedOperationException.
 */
package com.teamdev.jxbrowser.mozilla15.dom;

import com.teamdev.jxbrowser.dom.DOMElement;
import com.teamdev.jxbrowser.dom.DOMFactory;
import com.teamdev.jxbrowser.dom.proxy.HTMLElementProxy;
import com.teamdev.jxbrowser.gecko15.dom.DomProxyFactory;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMDocument;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEventTarget;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMHTMLElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMMouseEvent;

import java.awt.Dimension;
import java.awt.Point;
import java.util.concurrent.atomic.AtomicReference;

import org.w3c.dom.html.HTMLElement;

public class MozillaDOMElement extends HTMLElementProxy implements DOMElement {

    public MozillaDOMElement(HTMLElement element, DOMFactory factory) {
        super(element, factory);
    }

    /**
     * Returns the offset relative to the element's offset parent, or (0, 0) when the peer is not
     * an engine proxy.
     */
    @Override
    public Point getLocation() {
        final HTMLElement peer = (HTMLElement) getPeer();
        final AtomicReference<Integer> left = new AtomicReference<Integer>(0);
        final AtomicReference<Integer> top = new AtomicReference<Integer>(0);
        if (peer instanceof DomProxyFactory.DomProxy) {
            XPCOM.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    nsIDOMElement domElement = XPCOM.queryInterface(((DomProxyFactory.DomProxy) peer).getImplementingEntity(), nsIDOMElement.class);
                    nsIDOMHTMLElement htmlElement = XPCOM.queryInterface(domElement, nsIDOMHTMLElement.class);
                    left.set(htmlElement.getOffsetLeft());
                    top.set(htmlElement.getOffsetTop());
                }
            });
        }
        return new Point(left.get(), top.get());
    }

    /**
     * Sums offsetLeft and offsetTop along the offset-parent chain, ending with the element that
     * has no offset parent. An element at (10, 20) inside a parent at (5, 7) that has no offset
     * parent yields (15, 27).
     */
    @Override
    public Point getAbsoluteLocation() {
        final HTMLElement peer = (HTMLElement) getPeer();
        final AtomicReference<Integer> left = new AtomicReference<Integer>(0);
        final AtomicReference<Integer> top = new AtomicReference<Integer>(0);
        if (peer instanceof DomProxyFactory.DomProxy) {
            XPCOM.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    nsIDOMElement domElement = XPCOM.queryInterface(((DomProxyFactory.DomProxy) peer).getImplementingEntity(), nsIDOMElement.class);
                    nsIDOMHTMLElement htmlElement = XPCOM.queryInterface(domElement, nsIDOMHTMLElement.class);
                    while (htmlElement != null) {
                        left.set(left.get() + htmlElement.getOffsetLeft());
                        top.set(top.get() + htmlElement.getOffsetTop());
                        // The offset parent is asked for twice: once to test for null, which ends
                        // the loop, and once to query it as an HTML element for the next step.
                        htmlElement = htmlElement.getOffsetParent() != null ? XPCOM.queryInterface(htmlElement.getOffsetParent(), nsIDOMHTMLElement.class) : null;
                    }
                }
            });
        }
        return new Point(left.get(), top.get());
    }

    @Override
    public Dimension getDimension() {
        throw new UnsupportedOperationException();
    }

    /**
     * Dispatches a synthetic click event on the element rather than moving the mouse; it does
     * nothing when the peer is not an engine proxy.
     */
    @Override
    public void click() {
        final HTMLElement peer = (HTMLElement) getPeer();
        if (peer instanceof DomProxyFactory.DomProxy) {
            XPCOM.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    nsIDOMElement element = XPCOM.queryInterface(((DomProxyFactory.DomProxy) peer).getImplementingEntity(), nsIDOMElement.class);

                    nsIDOMDocument document = element.getOwnerDocument();
                    // The event is created by the element's own document. It is set up as a
                    // bubbling, cancelable click in that document's view, with zero detail and
                    // coordinates, no modifier keys, button 0 and no related target.
                    nsIDOMMouseEvent event = XPCOM.queryInterface(document.createEvent("MouseEvents"), nsIDOMMouseEvent.class);
                    event.initMouseEvent("click", true, true, document.getDefaultView(), 0, 0, 0, 0, 0, false, false, false, false, 0, null);

                    nsIDOMEventTarget eventTarget = XPCOM.queryInterface(element, nsIDOMEventTarget.class);
                    eventTarget.dispatchEvent(event);
                }
            });
        }
    }

    @Override
    public void focus() {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the width attribute as written in the markup, not the rendered width.
     */
    @Override
    public String getWidthString() {
        return getAttribute("width");
    }

    @Override
    public String getHeightString() {
        return getAttribute("height");
    }

    /**
     * Returns an empty string when the peer is not an engine proxy; otherwise it returns the
     * markup read from the engine element.
     */
    @Override
    public String innerHTML() {
        final HTMLElement peer = (HTMLElement) getPeer();
        final AtomicReference<String> html = new AtomicReference<String>("");
        if (peer instanceof DomProxyFactory.DomProxy) {
            XPCOM.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    String innerHTML = XPCOM.queryInterface(((DomProxyFactory.DomProxy) peer).getImplementingEntity(), nsIDOMHTMLElement.class).getInnerHTML();
                    html.set(innerHTML);
                }
            });
        }
        return html.get();
    }

    /**
     * Does nothing when the peer is not an engine proxy; otherwise the engine replaces the
     * element's children by parsing the given markup.
     */
    @Override
    public void setInnerHTML(final String html) {
        final HTMLElement peer = (HTMLElement) getPeer();
        if (peer instanceof DomProxyFactory.DomProxy) {
            XPCOM.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    XPCOM.queryInterface(((DomProxyFactory.DomProxy) peer).getImplementingEntity(), nsIDOMHTMLElement.class).setInnerHTML(html);
                }
            });
        }
    }
}

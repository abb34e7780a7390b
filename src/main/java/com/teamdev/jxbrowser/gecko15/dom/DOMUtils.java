/*
 * Simulates a user click on an HTML element by building a native mouse event and dispatching it on
 * the element, all on the XPCOM thread while the caller waits. Elements that are not DOM proxies
 * are ignored without error.
 */
package com.teamdev.jxbrowser.gecko15.dom;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMDocument;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEventTarget;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMMouseEvent;

import org.w3c.dom.html.HTMLElement;

public class DOMUtils {

    public static void click(final HTMLElement htmlElement) {
        if (htmlElement instanceof DomProxyFactory.DomProxy) {
            XPCOM.invokeAndWait(new Runnable() {
                public void run() {
                    nsIDOMElement element =
                            XPCOM.queryInterface(((DomProxyFactory.DomProxy) htmlElement).getImplementingEntity(), nsIDOMElement.class);
                    nsIDOMDocument document = element.getOwnerDocument();
                    nsIDOMMouseEvent event = XPCOM.queryInterface(document.createEvent("MouseEvents"), nsIDOMMouseEvent.class);
                    // The event is a click that bubbles and can be canceled, in the document's
                    // default view, with zero detail and coordinates, no modifier keys, button 0
                    // and no related target.
                    event.initMouseEvent("click", true, true, document.getDefaultView(),
                            0, 0, 0, 0, 0, false, false, false, false, 0, null);
                    nsIDOMEventTarget eventTarget = XPCOM.queryInterface(element, nsIDOMEventTarget.class);
                    eventTarget.dispatchEvent(event);
                }
            });
        }
    }
}

package com.teamdev.jxbrowser.gecko15.dom;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEventTarget;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventException;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;

/**
 * This class is used instead of mapping {@link org.w3c.dom.events.EventTarget} to any xpcom interface.
 *
 */
public class DOMEvents {

    /**
     * Maps each user listener to its native wrapper so removal can find the same wrapper. Adding
     * the same listener again replaces the entry, so only the latest wrapper can be removed.
     */
    private final Map<EventListener, DOMEventListener> listeners = new HashMap<EventListener, DOMEventListener>();

    /**
     * Registers an event listener on the given node.
     *
     * @param node node to register the listener on
     * @param type type of event for which the user is registering
     * @param eventListener the listener parameter takes an interface implemented
     *                 by the user which contains the methods to be called
     *                 when the event occurs.
     * @param useCapture
     *                 If true, useCapture indicates that the user wishes to
     *                 initiate capture.
     *
     */
    public void addEventListener(final Node node, final String type, final EventListener eventListener, final boolean useCapture) {
        // Nodes that are not DomProxyFactory proxies are ignored without error.
        if(node instanceof DomProxyFactory.DomProxy) {
            XPCOM.invokeAndWait(new Runnable() {
                public void run() {
                    nsIDOMEventTarget eventTarget =
                            XPCOM.queryInterface(((DomProxyFactory.DomProxy) node).getImplementingEntity(), nsIDOMEventTarget.class);
                    DOMEventListener listener = new DOMEventListener(eventListener);
                    eventTarget.addEventListener(type, listener, useCapture);
                    listeners.put(eventListener, listener);
                }
            });
        }
    }

    /**
     * This method allows the removal of event listeners from the event
     * target.
     * Calling removeEventListener with a listener which was not registered
     * through this object has no effect.
     *
     * @param node node to remove the listener from
     * @param type specifies the event type of the EventListener being removed.
     * @param eventListener the EventListener parameter indicates the EventListener
     *                 to be removed.
     * @param useCapture  specifies whether the EventListener being removed
     *                    was registered as a capturing listener or not.
     */
    public void removeEventListener(final Node node, final String type, final EventListener eventListener, final boolean useCapture) {
        if(node instanceof DomProxyFactory.DomProxy) {
            XPCOM.invokeAndWait(new Runnable() {
                public void run() {
                    nsIDOMEventTarget eventTarget =
                            XPCOM.queryInterface(((DomProxyFactory.DomProxy) node).getImplementingEntity(), nsIDOMEventTarget.class);
                    // The entry leaves the map before the native removal. The wrapper is then
                    // disposed, so it forwards no further events.
                    DOMEventListener listener = listeners.remove(eventListener);
                    if(listener != null) {
                        eventTarget.removeEventListener(type, listener, useCapture);
                        listener.dispose();
                    }
                }
            });
        }
    }

    /**
     * Invokes a node implementing EventTarget interface to allow dispatch of
     * events into the implementations event model.
     * @param node node implementing EventTarget interface to dispatch event to.
     * @param event Specifies the event type, behavior, and contextual
     *                   information to be used in processing the event.
     * @return The return value of dispatchEvent of the node.
     * @exception EventException thrown by the node's dispatchEvent.
     */
    public boolean dispatchEvent(Node node, Event event) throws EventException {
        // Unlike add and remove, this uses the node's own EventTarget implementation, so it
        // accepts any node that implements it.
        if(node instanceof EventTarget) {
            return ((EventTarget)node).dispatchEvent(event);
        } else {
            throw new IllegalArgumentException("The node parameter doesn't implement EventTarget interface.");
        }
    }


}

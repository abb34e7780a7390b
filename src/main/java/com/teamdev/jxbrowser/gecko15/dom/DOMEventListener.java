/*
 * Adapts a W3C EventListener into a native DOM event listener. Each native event is wrapped in a
 * DOM proxy and forwarded, until dispose clears the Java listener; after that, events are ignored.
 */
package com.teamdev.jxbrowser.gecko15.dom;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEventListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

public class DOMEventListener implements nsIDOMEventListener {

    private EventListener listener;
  
    public DOMEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void handleEvent(nsIDOMEvent event) {
        if (listener != null) {
            Event e = (Event) DomProxyFactory.createDomObjectProxy(event);
            listener.handleEvent(e);
        }
    }

    /**
     * Drops the Java listener, so a native registration that still calls handleEvent does nothing.
     */
    public void dispose(){
        listener = null;
    }

    public nsISupports queryInterface(String aIID) {
        return XPCOMJavaProxyManager.queryInterface(this, aIID);
    }
}

package com.teamdev.jxbrowser.dom.proxy;

import com.teamdev.jxbrowser.dom.DOMFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventException;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;

/**
 * A node that forwards every call to the node it wraps (its peer). Elements and documents that come
 * back are wrapped through the factory, and wrappers that go in are unwrapped, so the peer only sees
 * peers. Event listeners are set on the peer.
 */
public abstract class NodeProxy implements Node, EventTarget {

    private final Node peer;
    private final DOMFactory factory;

    protected NodeProxy(Node peer, DOMFactory factory) {
        this.peer = peer;
        this.factory = factory;
    }

    public Node getPeer() {
        return peer;
    }

    public DOMFactory getDomFactory() {
        return factory;
    }

    protected Node wrap(Node node) {
        if (node instanceof Element) {
            return factory.createElement((Element) node);
        }
        if (node instanceof Document) {
            return factory.createDocument((Document) node);
        }
        return node;
    }

    protected static Node unwrap(Node node) {
        return node instanceof NodeProxy ? ((NodeProxy) node).peer : node;
    }

    public void addEventListener(String type, EventListener listener, boolean useCapture) {
        factory.addEventListener(peer, type, listener, useCapture);
    }

    public void removeEventListener(String type, EventListener listener, boolean useCapture) {
        factory.removeEventListener(peer, type, listener, useCapture);
    }

    public boolean dispatchEvent(Event event) throws EventException {
        return factory.dispatchEvent(peer, event);
    }

    public Node appendChild(Node arg0) throws DOMException {
        return wrap(peer.appendChild(unwrap(arg0)));
    }

    public Node cloneNode(boolean arg0) {
        return wrap(peer.cloneNode(arg0));
    }

    public short compareDocumentPosition(Node arg0) throws DOMException {
        return peer.compareDocumentPosition(unwrap(arg0));
    }

    public NamedNodeMap getAttributes() {
        return peer.getAttributes();
    }

    public String getBaseURI() {
        return peer.getBaseURI();
    }

    public NodeList getChildNodes() {
        return peer.getChildNodes();
    }

    public Object getFeature(String arg0, String arg1) {
        return peer.getFeature(arg0, arg1);
    }

    public Node getFirstChild() {
        return wrap(peer.getFirstChild());
    }

    public Node getLastChild() {
        return wrap(peer.getLastChild());
    }

    public String getLocalName() {
        return peer.getLocalName();
    }

    public String getNamespaceURI() {
        return peer.getNamespaceURI();
    }

    public Node getNextSibling() {
        return wrap(peer.getNextSibling());
    }

    public String getNodeName() {
        return peer.getNodeName();
    }

    public short getNodeType() {
        return peer.getNodeType();
    }

    public String getNodeValue() throws DOMException {
        return peer.getNodeValue();
    }

    public Document getOwnerDocument() {
        return (Document) wrap(peer.getOwnerDocument());
    }

    public Node getParentNode() {
        return wrap(peer.getParentNode());
    }

    public String getPrefix() {
        return peer.getPrefix();
    }

    public Node getPreviousSibling() {
        return wrap(peer.getPreviousSibling());
    }

    public String getTextContent() throws DOMException {
        return peer.getTextContent();
    }

    public Object getUserData(String arg0) {
        return peer.getUserData(arg0);
    }

    public boolean hasAttributes() {
        return peer.hasAttributes();
    }

    public boolean hasChildNodes() {
        return peer.hasChildNodes();
    }

    public Node insertBefore(Node arg0, Node arg1) throws DOMException {
        return wrap(peer.insertBefore(unwrap(arg0), unwrap(arg1)));
    }

    public boolean isDefaultNamespace(String arg0) {
        return peer.isDefaultNamespace(arg0);
    }

    public boolean isEqualNode(Node arg0) {
        return peer.isEqualNode(unwrap(arg0));
    }

    public boolean isSameNode(Node arg0) {
        return peer.isSameNode(unwrap(arg0));
    }

    public boolean isSupported(String arg0, String arg1) {
        return peer.isSupported(arg0, arg1);
    }

    public String lookupNamespaceURI(String arg0) {
        return peer.lookupNamespaceURI(arg0);
    }

    public String lookupPrefix(String arg0) {
        return peer.lookupPrefix(arg0);
    }

    public void normalize() {
        peer.normalize();
    }

    public Node removeChild(Node arg0) throws DOMException {
        return wrap(peer.removeChild(unwrap(arg0)));
    }

    public Node replaceChild(Node arg0, Node arg1) throws DOMException {
        return wrap(peer.replaceChild(unwrap(arg0), unwrap(arg1)));
    }

    public void setNodeValue(String arg0) throws DOMException {
        peer.setNodeValue(arg0);
    }

    public void setPrefix(String arg0) throws DOMException {
        peer.setPrefix(arg0);
    }

    public void setTextContent(String arg0) throws DOMException {
        peer.setTextContent(arg0);
    }

    public Object setUserData(String arg0, Object arg1, UserDataHandler arg2) {
        return peer.setUserData(arg0, arg1, arg2);
    }
}

/*
 * Forwards the Node and EventTarget calls to a peer node that is fixed at construction, together
 * with a DOMFactory. Node arguments pass through unwrap on the way in, and node results pass
 * through wrap on the way out. Strings, flags, lists and attribute maps come back from the peer
 * untouched. Listener registration and event dispatch do not call the peer directly: they go to
 * the factory, with the peer as the target.
 */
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

    /**
     * The wrapped node; every Node method forwards to it, and unwrap hands it out when a wrapper
     * is passed as an argument.
     */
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

    /**
     * Only elements and documents are turned into wrappers, through the factory. Text, attributes,
     * comments, every other node kind, and null all come back unchanged.
     */
    protected Node wrap(Node node) {
        if (node instanceof Element) {
            return factory.createElement((Element) node);
        }
        if (node instanceof Document) {
            return factory.createDocument((Document) node);
        }
        return node;
    }

    /**
     * Strips one level of wrapping. A NodeProxy gives its peer, while any other node, or null, is
     * returned as is, so raw nodes can be passed in as well.
     */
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

    /**
     * The new child is unwrapped so that the peer gets a raw node. The peer's return value, which
     * is the appended child, is then wrapped again.
     */
    public Node appendChild(Node newChild) throws DOMException {
        return wrap(peer.appendChild(unwrap(newChild)));
    }

    /**
     * Copies the peer, not the wrapper. A cloned element or document comes back wrapped; every
     * other cloned kind comes back raw.
     */
    public Node cloneNode(boolean deep) {
        return wrap(peer.cloneNode(deep));
    }

    public short compareDocumentPosition(Node other) throws DOMException {
        return peer.compareDocumentPosition(unwrap(other));
    }

    public NamedNodeMap getAttributes() {
        return peer.getAttributes();
    }

    public String getBaseURI() {
        return peer.getBaseURI();
    }

    /**
     * The list is the peer's own, so its items are not passed through wrap.
     */
    public NodeList getChildNodes() {
        return peer.getChildNodes();
    }

    public Object getFeature(String feature, String version) {
        return peer.getFeature(feature, version);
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

    /**
     * wrap turns a Document into the factory's document wrapper and lets null through. A node with
     * no owner document therefore returns null, and the cast does not fail.
     */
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

    public Object getUserData(String key) {
        return peer.getUserData(key);
    }

    public boolean hasAttributes() {
        return peer.hasAttributes();
    }

    public boolean hasChildNodes() {
        return peer.hasChildNodes();
    }

    /**
     * Both nodes are unwrapped. A null reference child stays null after unwrap and reaches the
     * peer as null.
     */
    public Node insertBefore(Node newChild, Node refChild) throws DOMException {
        return wrap(peer.insertBefore(unwrap(newChild), unwrap(refChild)));
    }

    public boolean isDefaultNamespace(String namespaceURI) {
        return peer.isDefaultNamespace(namespaceURI);
    }

    public boolean isEqualNode(Node other) {
        return peer.isEqualNode(unwrap(other));
    }

    /**
     * The argument is unwrapped first, so a second wrapper around the same peer counts as the same
     * node.
     */
    public boolean isSameNode(Node other) {
        return peer.isSameNode(unwrap(other));
    }

    public boolean isSupported(String feature, String version) {
        return peer.isSupported(feature, version);
    }

    public String lookupNamespaceURI(String prefix) {
        return peer.lookupNamespaceURI(prefix);
    }

    public String lookupPrefix(String namespaceURI) {
        return peer.lookupPrefix(namespaceURI);
    }

    public void normalize() {
        peer.normalize();
    }

    /**
     * The child removed by the peer is wrapped again. An element therefore still comes back as a
     * wrapper after it leaves the tree.
     */
    public Node removeChild(Node oldChild) throws DOMException {
        return wrap(peer.removeChild(unwrap(oldChild)));
    }

    public Node replaceChild(Node newChild, Node oldChild) throws DOMException {
        return wrap(peer.replaceChild(unwrap(newChild), unwrap(oldChild)));
    }

    public void setNodeValue(String nodeValue) throws DOMException {
        peer.setNodeValue(nodeValue);
    }

    public void setPrefix(String prefix) throws DOMException {
        peer.setPrefix(prefix);
    }

    public void setTextContent(String textContent) throws DOMException {
        peer.setTextContent(textContent);
    }

    public Object setUserData(String key, Object data, UserDataHandler handler) {
        return peer.setUserData(key, data, handler);
    }
}

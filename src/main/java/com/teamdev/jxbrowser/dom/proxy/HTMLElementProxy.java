/*
 * Wraps an engine's HTMLElement and forwards each call to it, under the same rules as
 * HTMLDocumentProxy. Attr arguments pass through NodeProxy's unwrap on the way in, and returned
 * Attr nodes pass through wrap on the way out before being cast back to Attr. Attribute values,
 * ids, class names and other strings go to and from the wrapped element unchanged. NodeList
 * results come back as the wrapped element gives them, holding its own nodes.
 */
package com.teamdev.jxbrowser.dom.proxy;

import com.teamdev.jxbrowser.dom.DOMFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;
import org.w3c.dom.html.HTMLElement;

/**
 * An {@link HTMLElement} that forwards every call to the one it wraps; see {@link NodeProxy}.
 */
public class HTMLElementProxy extends NodeProxy implements HTMLElement {

    /**
     * The same object handed to NodeProxy, kept typed as HTMLElement so the element methods need
     * no cast.
     */
    private final HTMLElement peer;

    public HTMLElementProxy(HTMLElement peer, DOMFactory factory) {
        super(peer, factory);
        this.peer = peer;
    }

    public String getAttributeNS(String namespaceURI, String localName) throws DOMException {
        return peer.getAttributeNS(namespaceURI, localName);
    }

    /**
     * The attribute node passes through wrap after lookup; if wrap's result does not implement
     * Attr, the cast throws ClassCastException.
     */
    public Attr getAttributeNodeNS(String namespaceURI, String localName) throws DOMException {
        return (Attr) wrap(peer.getAttributeNodeNS(namespaceURI, localName));
    }

    public Attr getAttributeNode(String name) {
        return (Attr) wrap(peer.getAttributeNode(name));
    }

    /**
     * String reads go straight to the wrapped element; only node-valued results in this class pass
     * through wrap.
     */
    public String getAttribute(String name) {
        return peer.getAttribute(name);
    }

    public String getClassName() {
        return peer.getClassName();
    }

    public String getDir() {
        return peer.getDir();
    }

    /**
     * Returned as is, so elements read from the list are the wrapped element's own nodes and have
     * not passed through wrap.
     */
    public NodeList getElementsByTagNameNS(String namespaceURI, String localName) throws DOMException {
        return peer.getElementsByTagNameNS(namespaceURI, localName);
    }

    public NodeList getElementsByTagName(String name) {
        return peer.getElementsByTagName(name);
    }

    public String getId() {
        return peer.getId();
    }

    public String getLang() {
        return peer.getLang();
    }

    public TypeInfo getSchemaTypeInfo() {
        return peer.getSchemaTypeInfo();
    }

    public String getTagName() {
        return peer.getTagName();
    }

    public String getTitle() {
        return peer.getTitle();
    }

    public boolean hasAttributeNS(String namespaceURI, String localName) throws DOMException {
        return peer.hasAttributeNS(namespaceURI, localName);
    }

    public boolean hasAttribute(String name) {
        return peer.hasAttribute(name);
    }

    public void removeAttributeNS(String namespaceURI, String localName) throws DOMException {
        peer.removeAttributeNS(namespaceURI, localName);
    }

    /**
     * The old attribute goes through unwrap before the wrapped element sees it, and the removed
     * node comes back through wrap. setAttributeNodeNS and setAttributeNode below make the same
     * round trip.
     */
    public Attr removeAttributeNode(Attr oldAttr) throws DOMException {
        return (Attr) wrap(peer.removeAttributeNode((Attr) unwrap(oldAttr)));
    }

    public void removeAttribute(String name) throws DOMException {
        peer.removeAttribute(name);
    }

    public void setAttributeNS(String namespaceURI, String qualifiedName, String value) throws DOMException {
        peer.setAttributeNS(namespaceURI, qualifiedName, value);
    }

    public Attr setAttributeNodeNS(Attr newAttr) throws DOMException {
        return (Attr) wrap(peer.setAttributeNodeNS((Attr) unwrap(newAttr)));
    }

    public Attr setAttributeNode(Attr newAttr) throws DOMException {
        return (Attr) wrap(peer.setAttributeNode((Attr) unwrap(newAttr)));
    }

    /**
     * Setting by name and value needs no unwrapping, since no node crosses between the proxy and
     * the wrapped element.
     */
    public void setAttribute(String name, String value) throws DOMException {
        peer.setAttribute(name, value);
    }

    public void setClassName(String className) {
        peer.setClassName(className);
    }

    public void setDir(String dir) {
        peer.setDir(dir);
    }

    public void setIdAttributeNS(String namespaceURI, String localName, boolean isId) throws DOMException {
        peer.setIdAttributeNS(namespaceURI, localName, isId);
    }

    /**
     * Only the argument is unwrapped here, since nothing is returned.
     */
    public void setIdAttributeNode(Attr idAttr, boolean isId) throws DOMException {
        peer.setIdAttributeNode((Attr) unwrap(idAttr), isId);
    }

    public void setIdAttribute(String name, boolean isId) throws DOMException {
        peer.setIdAttribute(name, isId);
    }

    public void setId(String id) {
        peer.setId(id);
    }

    public void setLang(String lang) {
        peer.setLang(lang);
    }

    public void setTitle(String title) {
        peer.setTitle(title);
    }
}

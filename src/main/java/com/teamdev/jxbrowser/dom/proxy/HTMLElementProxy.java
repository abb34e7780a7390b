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

    private final HTMLElement peer;

    public HTMLElementProxy(HTMLElement peer, DOMFactory factory) {
        super(peer, factory);
        this.peer = peer;
    }

    public String getAttributeNS(String arg0, String arg1) throws DOMException {
        return peer.getAttributeNS(arg0, arg1);
    }

    public Attr getAttributeNodeNS(String arg0, String arg1) throws DOMException {
        return (Attr) wrap(peer.getAttributeNodeNS(arg0, arg1));
    }

    public Attr getAttributeNode(String arg0) {
        return (Attr) wrap(peer.getAttributeNode(arg0));
    }

    public String getAttribute(String arg0) {
        return peer.getAttribute(arg0);
    }

    public String getClassName() {
        return peer.getClassName();
    }

    public String getDir() {
        return peer.getDir();
    }

    public NodeList getElementsByTagNameNS(String arg0, String arg1) throws DOMException {
        return peer.getElementsByTagNameNS(arg0, arg1);
    }

    public NodeList getElementsByTagName(String arg0) {
        return peer.getElementsByTagName(arg0);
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

    public boolean hasAttributeNS(String arg0, String arg1) throws DOMException {
        return peer.hasAttributeNS(arg0, arg1);
    }

    public boolean hasAttribute(String arg0) {
        return peer.hasAttribute(arg0);
    }

    public void removeAttributeNS(String arg0, String arg1) throws DOMException {
        peer.removeAttributeNS(arg0, arg1);
    }

    public Attr removeAttributeNode(Attr arg0) throws DOMException {
        return (Attr) wrap(peer.removeAttributeNode((Attr) unwrap(arg0)));
    }

    public void removeAttribute(String arg0) throws DOMException {
        peer.removeAttribute(arg0);
    }

    public void setAttributeNS(String arg0, String arg1, String arg2) throws DOMException {
        peer.setAttributeNS(arg0, arg1, arg2);
    }

    public Attr setAttributeNodeNS(Attr arg0) throws DOMException {
        return (Attr) wrap(peer.setAttributeNodeNS((Attr) unwrap(arg0)));
    }

    public Attr setAttributeNode(Attr arg0) throws DOMException {
        return (Attr) wrap(peer.setAttributeNode((Attr) unwrap(arg0)));
    }

    public void setAttribute(String arg0, String arg1) throws DOMException {
        peer.setAttribute(arg0, arg1);
    }

    public void setClassName(String arg0) {
        peer.setClassName(arg0);
    }

    public void setDir(String arg0) {
        peer.setDir(arg0);
    }

    public void setIdAttributeNS(String arg0, String arg1, boolean arg2) throws DOMException {
        peer.setIdAttributeNS(arg0, arg1, arg2);
    }

    public void setIdAttributeNode(Attr arg0, boolean arg1) throws DOMException {
        peer.setIdAttributeNode((Attr) unwrap(arg0), arg1);
    }

    public void setIdAttribute(String arg0, boolean arg1) throws DOMException {
        peer.setIdAttribute(arg0, arg1);
    }

    public void setId(String arg0) {
        peer.setId(arg0);
    }

    public void setLang(String arg0) {
        peer.setLang(arg0);
    }

    public void setTitle(String arg0) {
        peer.setTitle(arg0);
    }
}

/*
 * Wraps an engine's HTMLDocument and forwards each call to it. Node arguments pass through
 * NodeProxy's unwrap before they reach the wrapped document, and returned nodes pass through wrap,
 * then are cast back to the DOM type the method promises. Strings, booleans, the DOMImplementation
 * and the DOMConfiguration are returned as the wrapped document gives them. NodeList and
 * HTMLCollection results are also returned directly, so nodes read out of them have not passed
 * through wrap. The constructor's factory goes to NodeProxy together with the same document.
 */
package com.teamdev.jxbrowser.dom.proxy;

import com.teamdev.jxbrowser.dom.DOMFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.w3c.dom.html.HTMLCollection;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLElement;

/**
 * An {@link HTMLDocument} that forwards every call to the one it wraps; see {@link NodeProxy}.
 */
public class HTMLDocumentProxy extends NodeProxy implements HTMLDocument {

    /**
     * The same object NodeProxy receives, kept with its HTML type so the document methods can be
     * called without a cast.
     */
    private final HTMLDocument peer;

    public HTMLDocumentProxy(HTMLDocument peer, DOMFactory factory) {
        super(peer, factory);
        this.peer = peer;
    }

    /**
     * adoptNode, importNode and renameNode each take their node argument through unwrap and give
     * their result through wrap. Callers pass and receive nodes of this proxy layer, while the
     * wrapped document sees its own kind.
     */
    public Node adoptNode(Node source) throws DOMException {
        return wrap(peer.adoptNode(unwrap(source)));
    }

    public void close() {
        peer.close();
    }

    /**
     * Each create method builds the node in the wrapped document and passes it through wrap. The
     * cast throws ClassCastException if wrap's result does not implement the requested type.
     */
    public Attr createAttributeNS(String namespaceURI, String qualifiedName) throws DOMException {
        return (Attr) wrap(peer.createAttributeNS(namespaceURI, qualifiedName));
    }

    public Attr createAttribute(String name) throws DOMException {
        return (Attr) wrap(peer.createAttribute(name));
    }

    public CDATASection createCDATASection(String data) throws DOMException {
        return (CDATASection) wrap(peer.createCDATASection(data));
    }

    public Comment createComment(String data) {
        return (Comment) wrap(peer.createComment(data));
    }

    public DocumentFragment createDocumentFragment() {
        return (DocumentFragment) wrap(peer.createDocumentFragment());
    }

    public Element createElementNS(String namespaceURI, String qualifiedName) throws DOMException {
        return (Element) wrap(peer.createElementNS(namespaceURI, qualifiedName));
    }

    public Element createElement(String tagName) throws DOMException {
        return (Element) wrap(peer.createElement(tagName));
    }

    public EntityReference createEntityReference(String name) throws DOMException {
        return (EntityReference) wrap(peer.createEntityReference(name));
    }

    public ProcessingInstruction createProcessingInstruction(String target, String data) throws DOMException {
        return (ProcessingInstruction) wrap(peer.createProcessingInstruction(target, data));
    }

    public Text createTextNode(String data) {
        return (Text) wrap(peer.createTextNode(data));
    }

    /**
     * Returned as is, so the collection and the elements read from it belong to the wrapped
     * document. This differs from getBody or getElementById, whose results go through wrap.
     */
    public HTMLCollection getAnchors() {
        return peer.getAnchors();
    }

    public HTMLCollection getApplets() {
        return peer.getApplets();
    }

    public HTMLElement getBody() {
        return (HTMLElement) wrap(peer.getBody());
    }

    /**
     * Cookie text is read and written through the wrapped document with no parsing here;
     * HttpCookieStorage is a separate route to cookies.
     */
    public String getCookie() {
        return peer.getCookie();
    }

    public DocumentType getDoctype() {
        return (DocumentType) wrap(peer.getDoctype());
    }

    /**
     * The root element goes through wrap, like getBody and getElementById.
     */
    public Element getDocumentElement() {
        return (Element) wrap(peer.getDocumentElement());
    }

    public String getDocumentURI() {
        return peer.getDocumentURI();
    }

    public DOMConfiguration getDomConfig() {
        return peer.getDomConfig();
    }

    public String getDomain() {
        return peer.getDomain();
    }

    public Element getElementById(String elementId) {
        return (Element) wrap(peer.getElementById(elementId));
    }

    /**
     * These three node lists, like the collections, come straight from the wrapped document.
     */
    public NodeList getElementsByName(String elementName) {
        return peer.getElementsByName(elementName);
    }

    public NodeList getElementsByTagNameNS(String namespaceURI, String localName) {
        return peer.getElementsByTagNameNS(namespaceURI, localName);
    }

    public NodeList getElementsByTagName(String name) {
        return peer.getElementsByTagName(name);
    }

    public HTMLCollection getForms() {
        return peer.getForms();
    }

    public HTMLCollection getImages() {
        return peer.getImages();
    }

    public DOMImplementation getImplementation() {
        return peer.getImplementation();
    }

    public String getInputEncoding() {
        return peer.getInputEncoding();
    }

    public HTMLCollection getLinks() {
        return peer.getLinks();
    }

    public String getReferrer() {
        return peer.getReferrer();
    }

    public boolean getStrictErrorChecking() {
        return peer.getStrictErrorChecking();
    }

    public String getTitle() {
        return peer.getTitle();
    }

    public String getURL() {
        return peer.getURL();
    }

    public String getXmlEncoding() {
        return peer.getXmlEncoding();
    }

    public boolean getXmlStandalone() {
        return peer.getXmlStandalone();
    }

    public String getXmlVersion() {
        return peer.getXmlVersion();
    }

    /**
     * deep is passed along unchanged; only the imported node goes through unwrap.
     */
    public Node importNode(Node importedNode, boolean deep) throws DOMException {
        return wrap(peer.importNode(unwrap(importedNode), deep));
    }

    public void normalizeDocument() {
        peer.normalizeDocument();
    }

    public void open() {
        peer.open();
    }

    public Node renameNode(Node node, String namespaceURI, String qualifiedName) throws DOMException {
        return wrap(peer.renameNode(unwrap(node), namespaceURI, qualifiedName));
    }

    /**
     * The body goes through unwrap and the result is cast to HTMLElement, so the wrapped document
     * receives its own element type.
     */
    public void setBody(HTMLElement body) {
        peer.setBody((HTMLElement) unwrap(body));
    }

    public void setCookie(String cookie) {
        peer.setCookie(cookie);
    }

    public void setDocumentURI(String documentURI) {
        peer.setDocumentURI(documentURI);
    }

    public void setStrictErrorChecking(boolean strictErrorChecking) {
        peer.setStrictErrorChecking(strictErrorChecking);
    }

    public void setTitle(String title) {
        peer.setTitle(title);
    }

    public void setXmlStandalone(boolean xmlStandalone) throws DOMException {
        peer.setXmlStandalone(xmlStandalone);
    }

    public void setXmlVersion(String xmlVersion) throws DOMException {
        peer.setXmlVersion(xmlVersion);
    }

    /**
     * Text is forwarded unchanged, with no buffering here.
     */
    public void write(String text) {
        peer.write(text);
    }

    public void writeln(String text) {
        peer.writeln(text);
    }
}

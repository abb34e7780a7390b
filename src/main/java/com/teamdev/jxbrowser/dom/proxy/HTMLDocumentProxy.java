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

    private final HTMLDocument peer;

    public HTMLDocumentProxy(HTMLDocument peer, DOMFactory factory) {
        super(peer, factory);
        this.peer = peer;
    }

    public Node adoptNode(Node arg0) throws DOMException {
        return wrap(peer.adoptNode(unwrap(arg0)));
    }

    public void close() {
        peer.close();
    }

    public Attr createAttributeNS(String arg0, String arg1) throws DOMException {
        return (Attr) wrap(peer.createAttributeNS(arg0, arg1));
    }

    public Attr createAttribute(String arg0) throws DOMException {
        return (Attr) wrap(peer.createAttribute(arg0));
    }

    public CDATASection createCDATASection(String arg0) throws DOMException {
        return (CDATASection) wrap(peer.createCDATASection(arg0));
    }

    public Comment createComment(String arg0) {
        return (Comment) wrap(peer.createComment(arg0));
    }

    public DocumentFragment createDocumentFragment() {
        return (DocumentFragment) wrap(peer.createDocumentFragment());
    }

    public Element createElementNS(String arg0, String arg1) throws DOMException {
        return (Element) wrap(peer.createElementNS(arg0, arg1));
    }

    public Element createElement(String arg0) throws DOMException {
        return (Element) wrap(peer.createElement(arg0));
    }

    public EntityReference createEntityReference(String arg0) throws DOMException {
        return (EntityReference) wrap(peer.createEntityReference(arg0));
    }

    public ProcessingInstruction createProcessingInstruction(String arg0, String arg1) throws DOMException {
        return (ProcessingInstruction) wrap(peer.createProcessingInstruction(arg0, arg1));
    }

    public Text createTextNode(String arg0) {
        return (Text) wrap(peer.createTextNode(arg0));
    }

    public HTMLCollection getAnchors() {
        return peer.getAnchors();
    }

    public HTMLCollection getApplets() {
        return peer.getApplets();
    }

    public HTMLElement getBody() {
        return (HTMLElement) wrap(peer.getBody());
    }

    public String getCookie() {
        return peer.getCookie();
    }

    public DocumentType getDoctype() {
        return (DocumentType) wrap(peer.getDoctype());
    }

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

    public Element getElementById(String arg0) {
        return (Element) wrap(peer.getElementById(arg0));
    }

    public NodeList getElementsByName(String arg0) {
        return peer.getElementsByName(arg0);
    }

    public NodeList getElementsByTagNameNS(String arg0, String arg1) {
        return peer.getElementsByTagNameNS(arg0, arg1);
    }

    public NodeList getElementsByTagName(String arg0) {
        return peer.getElementsByTagName(arg0);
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

    public Node importNode(Node arg0, boolean arg1) throws DOMException {
        return wrap(peer.importNode(unwrap(arg0), arg1));
    }

    public void normalizeDocument() {
        peer.normalizeDocument();
    }

    public void open() {
        peer.open();
    }

    public Node renameNode(Node arg0, String arg1, String arg2) throws DOMException {
        return wrap(peer.renameNode(unwrap(arg0), arg1, arg2));
    }

    public void setBody(HTMLElement arg0) {
        peer.setBody((HTMLElement) unwrap(arg0));
    }

    public void setCookie(String arg0) {
        peer.setCookie(arg0);
    }

    public void setDocumentURI(String arg0) {
        peer.setDocumentURI(arg0);
    }

    public void setStrictErrorChecking(boolean arg0) {
        peer.setStrictErrorChecking(arg0);
    }

    public void setTitle(String arg0) {
        peer.setTitle(arg0);
    }

    public void setXmlStandalone(boolean arg0) throws DOMException {
        peer.setXmlStandalone(arg0);
    }

    public void setXmlVersion(String arg0) throws DOMException {
        peer.setXmlVersion(arg0);
    }

    public void write(String arg0) {
        peer.write(arg0);
    }

    public void writeln(String arg0) {
        peer.writeln(arg0);
    }
}

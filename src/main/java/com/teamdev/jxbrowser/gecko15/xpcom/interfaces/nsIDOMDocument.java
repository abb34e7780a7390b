/*
 * DOM document: its root element, node factories, lookups and metadata such as title, URI and
 * encoding.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMDocument extends nsIDOMNode {

    String NS_IDOMDOCUMENT_IID = "{fdb92f4f-c6b4-4509-a29d-a309981e28ac}";

    nsIDOMElement getDocumentElement();

    nsIDOMElement createElementNS(String namespaceURI, String qualifiedName);

    /**
     * A created event must be initialized with initEvent before it can be dispatched.
     */
    nsIDOMEvent createEvent(String eventType);

    nsIDOMWindow getDefaultView();

    /**
     * Returns the element at client coordinates x,y.
     */
    nsIDOMElement elementFromPoint(float x, float y);

    nsIDOMElement getActiveElement();

    nsIDOMElement getElementById(String elementId);

    nsIDOMElement createElement(String tagName);

    nsIDOMDocumentType getDoctype();

    nsIDOMDocumentFragment createDocumentFragment();

    nsIDOMText createTextNode(String data);

    nsIDOMComment createComment(String data);

    nsIDOMCDATASection createCDATASection(String data);

    nsIDOMProcessingInstruction createProcessingInstruction(String target, String data);

    nsIDOMAttr createAttribute(String name);

    nsIDOMNodeList getElementsByTagName(String tagname);

    /**
     * Copies a node from another document. When deep is true the copy includes its subtree, and
     * the source is left unchanged.
     */
    nsIDOMNode importNode(nsIDOMNode importedNode, boolean deep);

    nsIDOMAttr createAttributeNS(String namespaceURI, String qualifiedName);

    nsIDOMNodeList getElementsByTagNameNS(String namespaceURI, String localName);

    String getInputEncoding();

    String getDocumentURI();

    /**
     * Moves the node itself into this document and detaches it from its old place.
     */
    nsIDOMNode adoptNode(nsIDOMNode source);

    String getTitle();

    void setTitle(String title);

    String getReferrer();
}

/*
 * DOM element: attribute access by name and by namespace, as values or as attribute nodes, plus
 * descendant lookup by tag and scroll size.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMElement extends nsIDOMNode {

    String NS_IDOMELEMENT_IID = "{69d44ce2-b544-49a8-bb5f-87804b971ee4}";

    /**
     * These methods work by qualified name. The NS variants below take a namespace URI and a local
     * name.
     */
    String getAttribute(String name);

    boolean hasAttribute(String name);

    void removeAttribute(String name);

    String getTagName();

    void setAttribute(String name, String value);

    String getAttributeNS(String namespaceURI, String localName);

    void setAttributeNS(String namespaceURI, String qualifiedName, String value);

    void removeAttributeNS(String namespaceURI, String localName);

    boolean hasAttributeNS(String namespaceURI, String localName);

    nsIDOMAttr getAttributeNode(String name);

    /**
     * Returns the attribute node that was replaced, if there was one.
     */
    nsIDOMAttr setAttributeNode(nsIDOMAttr newAttr);

    nsIDOMAttr removeAttributeNode(nsIDOMAttr oldAttr);

    nsIDOMAttr getAttributeNodeNS(String namespaceURI, String localName);

    nsIDOMAttr setAttributeNodeNS(nsIDOMAttr newAttr);

    /**
     * Searches only this element's descendants, not the whole document.
     */
    nsIDOMNodeList getElementsByTagName(String name);

    nsIDOMNodeList getElementsByTagNameNS(String namespaceURI, String localName);

    /**
     * The scroll sizes are the full content width and height, including the part that is scrolled
     * out of view.
     */
    int getScrollWidth();

    int getScrollHeight();
}

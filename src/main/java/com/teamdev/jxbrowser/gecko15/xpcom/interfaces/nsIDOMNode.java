/*
 * Core DOM node operations. They read identity (name, value, type, namespace, prefix), walk the
 * tree through parent, child and sibling links, and edit it with append, insert, replace, remove
 * and clone. Tree-editing calls return the node they affected, which lets calls be chained.
 * getAttributes is meaningful for element nodes. setUserData attaches a variant under a key on
 * this node and returns what was stored there before.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMNode extends nsISupports {

    String NS_IDOMNODE_IID = "{5e9bcec9-5928-4f77-8a9c-424ef01c20e1}";

    nsIDOMDocument getOwnerDocument();

    String getNodeName();

    String getNodeValue();

    int getNodeType();

    nsIDOMNode getParentNode();

    nsIDOMNode getFirstChild();

    nsIDOMNode getNextSibling();

    nsIDOMNode appendChild(nsIDOMNode newChild);

    nsIDOMNode removeChild(nsIDOMNode oldChild);

    String getTextContent();

    void setTextContent(String textContent);

    void setNodeValue(String nodeValue);

    nsIDOMNodeList getChildNodes();

    nsIDOMNode getLastChild();

    nsIDOMNode getPreviousSibling();

    nsIDOMNamedNodeMap getAttributes();

    /**
     * Per DOM rules, a null refChild appends newChild at the end, the same as appendChild.
     */
    nsIDOMNode insertBefore(nsIDOMNode newChild, nsIDOMNode refChild);

    nsIDOMNode replaceChild(nsIDOMNode newChild, nsIDOMNode oldChild);

    boolean hasChildNodes();

    /**
     * With deep set to false only the node itself is copied, without its children.
     */
    nsIDOMNode cloneNode(boolean deep);

    void normalize();

    boolean isSupported(String feature, String version);

    String getNamespaceURI();

    String getPrefix();

    String getLocalName();

    boolean hasAttributes();

    String getBaseURI();

    /**
     * The result is a bit mask of DOM document-position flags, not an ordering index.
     */
    int compareDocumentPosition(nsIDOMNode other);

    String lookupPrefix(String namespaceURI);

    boolean isDefaultNamespace(String namespaceURI);

    String lookupNamespaceURI(String prefix);

    boolean isEqualNode(nsIDOMNode arg);

    nsIVariant setUserData(String key, nsIVariant data, nsIDOMUserDataHandler handler);

    nsIVariant getUserData(String key);
}

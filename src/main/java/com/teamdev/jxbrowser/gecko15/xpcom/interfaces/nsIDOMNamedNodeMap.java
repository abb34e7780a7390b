/*
 * Holds nodes such as attributes, keyed either by name or, in the NS variants, by namespace URI
 * plus local name. It also allows zero-based indexed reads below getLength().
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMNamedNodeMap extends nsISupports {

    String NS_IDOMNAMEDNODEMAP_IID = "{a6cf907b-15b3-11d2-932e-00805f8add32}";

    nsIDOMNode getNamedItem(String name);

    /**
     * Per DOM rules this returns the node that held the same key before, or null if there was
     * none.
     */
    nsIDOMNode setNamedItem(nsIDOMNode arg);

    nsIDOMNode removeNamedItem(String name);

    nsIDOMNode item(long index);

    long getLength();

    nsIDOMNode getNamedItemNS(String namespaceURI, String localName);

    nsIDOMNode setNamedItemNS(nsIDOMNode arg);

    nsIDOMNode removeNamedItemNS(String namespaceURI, String localName);
}

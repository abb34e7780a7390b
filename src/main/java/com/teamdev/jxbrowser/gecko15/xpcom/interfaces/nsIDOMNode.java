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
}

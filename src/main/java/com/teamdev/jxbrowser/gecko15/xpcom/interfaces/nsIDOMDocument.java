package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMDocument extends nsIDOMNode {

    String NS_IDOMDOCUMENT_IID = "{fdb92f4f-c6b4-4509-a29d-a309981e28ac}";

    nsIDOMElement getDocumentElement();

    nsIDOMElement createElementNS(String namespaceURI, String qualifiedName);

    nsIDOMEvent createEvent(String eventType);

    nsIDOMWindow getDefaultView();

    nsIDOMElement elementFromPoint(float x, float y);

    nsIDOMElement getActiveElement();

    nsIDOMElement getElementById(String elementId);

    nsIDOMElement createElement(String tagName);
}

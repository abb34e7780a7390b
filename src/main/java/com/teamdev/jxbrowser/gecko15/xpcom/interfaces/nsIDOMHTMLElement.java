package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMHTMLElement extends nsIDOMElement {

    String NS_IDOMHTMLELEMENT_IID = "{5c8b21bc-ef6e-4599-a26f-facc05b4adbe}";

    int getOffsetLeft();

    int getOffsetTop();

    nsIDOMElement getOffsetParent();

    String getInnerHTML();

    void setInnerHTML(String innerHTML);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMElement extends nsIDOMNode {

    String NS_IDOMELEMENT_IID = "{69d44ce2-b544-49a8-bb5f-87804b971ee4}";

    String getAttribute(String name);

    boolean hasAttribute(String name);

    void removeAttribute(String name);

    String getTagName();

    void setAttribute(String name, String value);
}

/*
 * DOM attribute node: its name, its value, whether it was specified, and the element that owns it.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMAttr extends nsIDOMNode {

    String NS_IDOMATTR_IID = "{03da4bc9-1b9a-41dc-a1a4-32414d48d704}";

    String getName();

    boolean getSpecified();

    String getValue();

    void setValue(String value);

    nsIDOMElement getOwnerElement();
}

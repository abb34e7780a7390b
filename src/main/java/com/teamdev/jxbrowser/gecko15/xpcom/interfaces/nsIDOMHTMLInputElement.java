/*
 * Marks a DOM HTML input element; it adds only its own identifier constant.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMHTMLInputElement extends nsIDOMHTMLElement {

    String NS_IDOMHTMLINPUTELEMENT_IID = "{05fedf7e-3050-4143-ab97-b994f3cc9329}";
}

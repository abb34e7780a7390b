/*
 * Marks a DOM HTML form element; it adds only its own identifier constant.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMHTMLFormElement extends nsIDOMHTMLElement {

    String NS_IDOMHTMLFORMELEMENT_IID = "{59c0dc07-d784-410b-8b5e-c26baf7cb8a6}";
}

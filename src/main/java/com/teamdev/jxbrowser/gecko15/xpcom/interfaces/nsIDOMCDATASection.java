/*
 * DOM CDATA section, a text node that declares only its own id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMCDATASection extends nsIDOMText {

    String NS_IDOMCDATASECTION_IID = "{08a05c75-23de-4937-a45b-89bdcbe4f467}";
}

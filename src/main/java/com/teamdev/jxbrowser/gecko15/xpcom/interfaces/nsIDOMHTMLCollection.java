/*
 * Gives access to a list of HTML nodes, either by zero-based index below getLength() or by name.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMHTMLCollection extends nsISupports {

    String NS_IDOMHTMLCOLLECTION_IID = "{b7ccd7b3-86aa-4322-a50c-b972643bb662}";

    long getLength();

    nsIDOMNode item(long index);

    nsIDOMNode namedItem(String name);
}

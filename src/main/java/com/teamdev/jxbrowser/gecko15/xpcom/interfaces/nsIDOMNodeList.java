/*
 * Ordered node list read by zero-based index, from 0 up to getLength() minus one.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMNodeList extends nsISupports {

    String NS_IDOMNODELIST_IID = "{496852ba-e48d-4fa5-982e-e0dc1b475bf1}";

    nsIDOMNode item(long index);

    long getLength();
}

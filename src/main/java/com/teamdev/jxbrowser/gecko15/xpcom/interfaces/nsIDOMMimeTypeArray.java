/*
 * Ordered list of MIME type entries, read by zero-based index below getLength().
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMMimeTypeArray extends nsISupports {

    String NS_IDOMMIMETYPEARRAY_IID = "{f6134683-f28b-11d2-8360-c90899049c3c}";

    long getLength();

    nsIDOMMimeType item(long index);
}

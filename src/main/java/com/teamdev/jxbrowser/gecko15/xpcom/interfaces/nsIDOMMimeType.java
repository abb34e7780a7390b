/*
 * Wraps one MIME type entry and gives only its type string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMMimeType extends nsISupports {

    String NS_IDOMMIMETYPE_IID = "{f6134682-f28b-11d2-8360-c90899049c3c}";

    String getType();
}

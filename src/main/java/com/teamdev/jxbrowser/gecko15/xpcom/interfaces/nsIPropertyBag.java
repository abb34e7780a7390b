/*
 * Property bag type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPropertyBag extends nsISupports {

    String NS_IPROPERTYBAG_IID = "{bfcd37b0-a49f-11d5-910d-0010a4e73d9a}";
}

/*
 * DOM range type, declared here only by its identifier, with no methods.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMRange extends nsISupports {

    String NS_IDOMRANGE_IID = "{a059eea8-fece-4c14-93d3-7f50a944ae43}";
}

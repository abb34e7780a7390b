/*
 * DOM document fragment. It declares nothing beyond its id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMDocumentFragment extends nsIDOMNode {

    String NS_IDOMDOCUMENTFRAGMENT_IID = "{33127aed-9d6a-4b0d-95aa-0529f51bcb9c}";
}

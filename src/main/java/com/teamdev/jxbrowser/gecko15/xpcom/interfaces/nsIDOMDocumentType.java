/*
 * DOM doctype node, exposing its name, its public and system identifiers, and its internal subset.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMDocumentType extends nsIDOMNode {

    String NS_IDOMDOCUMENTTYPE_IID = "{ac5fd4c5-6c5d-4dfc-878c-7d661aa676de}";

    String getName();

    String getPublicId();

    String getSystemId();

    String getInternalSubset();
}

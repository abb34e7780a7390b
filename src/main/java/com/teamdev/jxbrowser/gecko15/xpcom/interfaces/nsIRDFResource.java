/*
 * RDF resource node type, with nothing beyond its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIRDFResource extends nsIRDFNode {

    String NS_IRDFRESOURCE_IID = "{fb9686a7-719a-49dc-9107-10dea5739341}";
}

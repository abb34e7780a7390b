/*
 * RDF node type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIRDFNode extends nsISupports {

    String NS_IRDFNODE_IID = "{0f78da50-8321-11d2-8eac-00805f29f370}";
}

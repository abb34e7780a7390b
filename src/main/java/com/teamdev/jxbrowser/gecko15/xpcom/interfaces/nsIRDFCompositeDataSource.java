/*
 * RDF composite data source type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIRDFCompositeDataSource extends nsISupports {

    String NS_IRDFCOMPOSITEDATASOURCE_IID = "{96343820-307c-11d2-bc15-00805f912fe7}";
}

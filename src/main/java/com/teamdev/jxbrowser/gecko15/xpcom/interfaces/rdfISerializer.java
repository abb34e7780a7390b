package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * rdfISerializer
 * This interface is is used to serialize a data source to
 * an output stream using some (possibly unknown) serialization
 * syntax.
 */
public interface rdfISerializer extends nsISupports {
        
    /**
     * Interface ID. The output syntax depends on which implementation is used, so two serializers
     * may write different bytes.
     */
    String RDFISERIALIZER_IID =
    "{f0edfcdd-8bca-4d32-9226-7421001396a4}";
    
    /**
     * Use the serializer to serialize the contents of the datasource to
     * the output stream.
     */
    public void serialize(rdfIDataSource dataSource,
                       nsIOutputStream stream);
                      
}

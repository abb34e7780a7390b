package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * txINodeSet
 */
public interface txINodeSet extends nsISupports {
        
    String TXINODESET_IID =
    "{15d424c0-6b47-11d9-9791-000a95dc234c}";
    
    /**
     * item, itemAsNumber and itemAsString read the same entry, as a node, a number or a string.
     */
    public nsIDOMNode item(long index);

    public double itemAsNumber(long index);

    public String itemAsString(long index);

    public long getLength();

    /**
     * NOTE: when adding nsIDOMNodes to a nodset their order
     *       must be the document-order.
     */
    public void add(nsIDOMNode node);
                      
}

/*
 * Declares no methods of its own; only the interface ID string is defined.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * txIXPathObject
 */
public interface txIXPathObject extends nsISupports {
        
    String TXIXPATHOBJECT_IID =
    "{67706346-dece-4c9b-9fc2-57cf19071014}";
    
    
                      
}

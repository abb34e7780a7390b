/*
 * Declares three regular-expression operations, each taking a string, a pattern and flags: one
 * returns a node set, one a replaced string and one a boolean.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * txIEXSLTRegExFunctions
 */
public interface txIEXSLTRegExFunctions extends nsISupports {
        
    String TXIEXSLTREGEXFUNCTIONS_IID =
    "{c180e993-aced-4839-95a0-ecd5ff138be9}";
    
    /**
     * Only this operation also takes a function evaluation context.
     */
    public txINodeSet match(txIFunctionEvaluationContext aContext,
                         String aString,
                         String aRegex,
                         String aFlags);

    public String replace(String aString,
                    String aRegex,
                    String aFlags,
                    String aReplace);

    public boolean test(String aString,
                       String aRegex,
                       String aFlags);
                      
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPIEditorTransaction
 * transaction Interface
 */
public interface nsPIEditorTransaction extends nsISupports {
        
    /**
     * Interface ID. It must match the native interface exactly, or queries fail.
     */
    String NS_PIEDITORTRANSACTION_IID =
    "{4f18ada2-0ddc-11d5-9d3a-0060b0f8baff}";
    
    /**
     * will return a description of the transaction
     */
    public String getTxnDescription();
                  
}

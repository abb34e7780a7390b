package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPIPromptService
 */
public interface nsPIPromptService extends nsISupports {
        
    /**
     * Interface ID. doDialog shows the dialog at chromeURL over parent, using dialogParams.
     */
    String NS_PIPROMPTSERVICE_IID =
    "{c60a1955-6cb3-4827-8ef8-4f5c668af0b3}";
    
    /**
     *  This method shows the dialog described by the given parameters.
     */
    public void doDialog(nsIDOMWindow parent,
                            nsIDialogParamBlock dialogParams,
                            String chromeURL);
                  
}

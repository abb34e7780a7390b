package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULBuilderListener
 */
public interface nsIXULBuilderListener extends nsISupports {
        
    /**
     * Interface ID in registry format. It must match the native interface exactly, or lookups by
     * this ID fail.
     */
    String NS_IXULBUILDERLISTENER_IID =
    "{ac46be8f-c863-4c23-84a2-d0fcc8dfa9f4}";
    
    /**
     * Called when the template is about to be rebuilt. Called when the
     * datasource has been set but before the root result is
     * generated.
     *
     */
    public void willRebuild(nsIXULTemplateBuilder aBuilder);

    /**
     * Called when the template has been rebuilt
     *
     */
    public void didRebuild(nsIXULTemplateBuilder aBuilder);

                  
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * xpcIJSModuleLoader
 */
public interface xpcIJSModuleLoader extends nsISupports {
        
    /**
     * Interface ID. _import has a leading underscore because import is a reserved Java word. In
     * importInto, targetObj and cx are native pointers held in longs.
     */
    String XPCIJSMODULELOADER_IID =
    "{243d1a31-db9f-47a1-9922-55a1ad5515fb}";
    
    /**
     * Loads an imported JS Module into the global context.
     * @param resourceURL     mozJSComponent-style URL for the module to load
     */
    public void _import(String resourceURL);

    /**
     * Loads an imported JS Module into the supplied obj.
     * @param resourceURL     mozJSComponent-style URL for the module to load
     * @param targetObj JSObject pointer of object to define properties on.
     * @param cx     JSContext pointer
     */
    public long importInto(String resourceURL,
                         long/* JSObject * */ targetObj,
                         long/* JSContext * */ cx);
                      
}

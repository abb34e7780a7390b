package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * xpcIJSWeakReference
 * A weak reference object.  A "weak reference" is one which does not protect
 * a JavaScript object from being GC'd
 */
public interface xpcIJSWeakReference extends nsISupports {
        
    /**
     * Interface ID. It must match the native weak reference interface exactly for lookups to
     * succeed.
     */
    String XPCIJSWEAKREFERENCE_IID =
    "{75767928-ecb1-4e6c-9f55-c118b297fcef}";
    
    /**
     * Gets the referenced object
     */
    public void get();
                      
}

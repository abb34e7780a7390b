package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsISupportsWeakReference
 *
 * Objects wishing to vend weak references need to implement this interface
 * in addition to nsISupports. This interface allows clients to request a
 * weak reference to the object, an nsIWeakReference.  From the nsIWeakReference,
 * one can obtain a strong reference back to the object if it still exists.
 *
 */
public interface nsISupportsWeakReference extends nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISUPPORTSWEAKREFERENCE_IID =
            "{9188bc86-f92e-11d2-81ef-0060083a0bcf}";
    
	/**
	 * GetWeakReference
	 * Returns a weak reference. The caller will be responsible for releasing
	 * the weak reference.
	 * @return The weak reference.
	 */
	nsISupports getWeakReference();
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMutable
 */
public interface nsIMutable extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. The mutable flag says whether the object
     * may still be changed.
     */
    public static final String NS_IMUTABLE_IID =
            "{321578d0-03c1-4d95-8821-021ac612d18d}";

    /**
     * This attribute indicates whether or not the object can be
     * mutated.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public boolean getMutable();
    /**
     * This attribute indicates whether or not the object can be
     * mutated.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public void setMutable(final boolean aMutable);
}

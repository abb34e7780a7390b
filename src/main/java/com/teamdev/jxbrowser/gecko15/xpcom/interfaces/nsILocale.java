package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILocale
 */
public interface nsILocale extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries.
     */
    public static final String NS_ILOCALE_IID =
            "{21035ee0-4556-11d3-91cd-00105aa3f7dc}";

    /**
     * Get the locale category value
     */
    public String getCategory(final String categoryType);
}

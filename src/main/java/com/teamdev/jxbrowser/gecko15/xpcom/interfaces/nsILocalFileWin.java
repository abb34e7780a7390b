package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILocalFileWin
 */
public interface nsILocalFileWin extends nsILocalFile {
    /**
     * Braced GUID naming this interface in XPCOM queries; changing it breaks the lookup.
     */
    public static final String NS_ILOCALFILEWIN_IID =
            "{c7b3fd13-30f2-46e5-a0d9-7a79a9b73c5b}";
    /**
     * Only the lowest bit is set, so this flag can be combined with other bits by bitwise OR and
     * tested by bitwise AND.
     */
    public static final long WFA_SEARCH_INDEXED = 1L;

    /**
     * Returns the value of the given version information field of the file.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public String getVersionInfoField(final String aField);
    /**
     * Returns the canonical path of the file.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public String getCanonicalPath();
    /**
     * Get canonical as opposed to 8.3 path, in the native charset
     */
    public String getNativeCanonicalPath();
    /**
     * Get attributes in original windows format
     */
    public long getFileAttributesWin();
    /**
     * Modify the attributes in original windows format
     */
    public void setFileAttributesWin(long attr);
}

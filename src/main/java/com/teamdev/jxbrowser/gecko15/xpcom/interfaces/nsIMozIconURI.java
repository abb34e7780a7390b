package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMozIconURI
 */
public interface nsIMozIconURI extends nsIURI {
    /**
     * Braced GUID naming this interface in XPCOM queries. The stock icon, icon size, icon state
     * and file extension have only getters, while the icon file, image size and content type can
     * also be set. A spec ending in /image/?size=32&contentType=image/jpeg carries size 32 and
     * content type image/jpeg.
     */
    public static final String NS_IMOZICONURI_IID =
            "{da53adda-cbe3-41bc-a57d-fdd7a0ff448b}";

    /**
     * Returns the URI of the file that this moz-icon URL is a proxy for.
     * 
     * NOTE: The <i>nsIURI</i> C++ type is defined in nsIURI.idl.
     */
    public nsIURI getIconFile();
    /**
     * Sets the URI of the file that this moz-icon URL is a proxy for.
     * 
     * NOTE: The <i>nsIURI</i> C++ type is defined in nsIURI.idl.
     */
    public void setIconFile(final nsIURI aIconFile);
    /**
     * Returns the image size in pixels for this moz-icon URL.
     */
    public long getImageSize();
    /**
     * Sets the image size in pixels for this moz-icon URL.
     */
    public void setImageSize(final long aImageSize);
    /**
     * Parts of the moz-icon URL spec, such as
     *   /image/?size=32&contentType=image/jpeg
     * provide information used for icon rendering.
     */
    public String getStockIcon();
    /**
     * Parts of the moz-icon URL spec, such as
     *   /image/?size=32&contentType=image/jpeg
     * provide information used for icon rendering.
     */
    public String getIconSize();
    /**
     * Parts of the moz-icon URL spec, such as
     *   /image/?size=32&contentType=image/jpeg
     * provide information used for icon rendering.
     */
    public String getIconState();
    /**
     * Parts of the moz-icon URL spec, such as
     *   /image/?size=32&contentType=image/jpeg
     * provide information used for icon rendering.
     */
    public String getContentType();
    /**
     * Parts of the moz-icon URL spec, such as
     *   /image/?size=32&contentType=image/jpeg
     * provide information used for icon rendering.
     */
    public void setContentType(final String aContentType);
    /**
     * Parts of the moz-icon URL spec, such as
     *   /image/?size=32&contentType=image/jpeg
     * provide information used for icon rendering.
     */
    public String getFileExtension();
}

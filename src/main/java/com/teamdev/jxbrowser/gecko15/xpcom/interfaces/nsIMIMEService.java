package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMIMEService
 */
public interface nsIMIMEService extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. A type can be derived from a bare
     * extension, from the extension of a URI, or from a file. getFromTypeAndExtension takes the
     * type first and the extension, which is optional, second.
     */
    public static final String NS_IMIMESERVICE_IID =
            "{5b3675a1-02db-4f8f-a560-b34736635f47}";

    /**
     * Gets an nsIMIMEInfo object for the given content type and an optional file 
     * extension.
     * 
     * @param aType the type to retrieve
     * @param aFileExt   the file extension
     */
    public nsIMIMEInfo getFromTypeAndExtension(final String aType, final String aFileExt);
    /**
     * <p>Get the type of the file with a given extension.
     * 
     * @param aExtension the file extension of interest
     */
    public String getTypeFromExtension(final String aExtension);
    /**
     * <p>Get the type of a URI based on its extension
     * 
     * @param aURI the URI of interest
     */
    public String getTypeFromURI(final nsIURI aURI);
    /**
     * <p>Get the type of the given file.
     * 
     * @param file the file of interest
     * 
     * NOTE: The <i>nsIFile</i> C++ type is defined in nsIFile.idl.
     */
    public String getTypeFromFile(final nsIFile file);
    /**
     * <p>Get the primary extension for file of the given type. 
     * 
     * @param aMIMEType the type to get an extension for
     * @param aFileExt the file extension
     */
    public String getPrimaryExtension(final String aMIMEType, final String aFileExt);
}

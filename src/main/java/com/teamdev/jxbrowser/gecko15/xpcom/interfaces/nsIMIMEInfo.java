package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMIMEInfo
 */
public interface nsIMIMEInfo extends nsIHandlerInfo {
    /**
     * Braced GUID naming this interface in XPCOM queries. setFileExtensions replaces the list with
     * one comma separated string, so "txt, foo, bar, foobar" gives four extensions, while
     * appendExtension adds a single one. _equals compares MIME types and is separate from
     * Object.equals, which Java collections keep using.
     */
    public static final String NS_IMIMEINFO_IID =
            "{1c21acef-c7a1-40c6-9d40-a20480ee53a1}";

    /**
     * Returns an enumerator over the file extensions of this MIME type.
     * 
     * NOTE: The <i>nsIUTF8StringEnumerator</i> C++ type is defined in nsIUTF8StringEnumerator.idl.
     */
    public nsIUTF8StringEnumerator getFileExtensions();
    /**
     * A utf8-encoded string which contains a comma delineated list of
     * file extensions.
     * 
     * For example "txt, foo, bar, foobar"
     */
    public void setFileExtensions(final String aFileExtensions);
    /**
     * Returns true if the passed in extension is one of the file extensions
     * for this MIME type.
     */
    public boolean extensionExists(final String extension);
    /**
     * Appends a single file extension to this MIME type.
     */
    public void appendExtension(final String extension);
    /**
     * The primary file extension of this MIME type.
     */
    public String getPrimaryExtension();
    /**
     * The primary file extension of this MIME type.
     */
    public void setPrimaryExtension(final String aPrimaryExtension);
    /**
     * A MIME Type string which represents this mime type.
     * 
     * Ex: "application/postscript"
     */
    public String getMIMEType();
    /**
     * Compare two MIME types to see if they are the same.
     */
    public boolean _equals(final nsIMIMEInfo info);
    /**
     * Returns the list of possible local handler applications for this
     * MIME type.
     * 
     * NOTE: The <i>nsIArray</i> C++ type is defined in nsIArray.idl.
     */
    public nsIArray getPossibleLocalHandlers();
    /**
     * Used to launch the passed in file using the default helper app specified
     * for this mime type.
     * 
     * NOTE: The <i>nsIFile</i> C++ type is defined in nsIFile.idl.
     */
    public void launchWithFile(final nsIFile aTemporaryFile);
}

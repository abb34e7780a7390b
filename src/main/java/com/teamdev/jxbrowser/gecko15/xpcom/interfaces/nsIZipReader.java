package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIZipReader
 * See nsIZipReader.idl
 */
public interface nsIZipReader extends nsISupports {
        
    /**
     * Interface ID. getFile reflects the last successful open, so after a failed open it still
     * names the earlier file. getEntry throws when the entry is absent while hasEntry returns
     * false, so use hasEntry to probe without catching. test stops at the first failing entry, so
     * one pass reports at most one corrupt entry. A stream from getInputStream cannot go back; to
     * reread an entry, request a new stream.
     */
    String NS_IZIPREADER_IID =
    "{8fbf5023-3827-4fbc-a464-5db546e7f747}";
    
    /**
     * Open the zip file.
     * @param zipFile The zip file.
     *
     * @throw NS_ERROR_FILE_NOT_FOUND
     * @throw NS_ERROR_FILE_ACCESS_DENIED
     * @throw NS_ERROR_FILE_CORRUPTED
     */
    public void open(nsIFile zipFile);

    /**
     * The file that produced the last successful call to open.
     */
    public nsIFile getFile();

    /**
     * Close the zip file.
     * @throw NS_ERROR_FAILURE The zip file is not open.
     */
    public void close();

    /**
     * Test the CRC of the entire zip file.  This test will stop as soon
     * as it finds the first failing entry.
     * @param aEntryName If this argument is not null, then starting CRC
     *                   test with the entry matching aEntryName. Otherwise
     *                   start test with the first entry.
     * @throw NS_ERROR_FAILURE The zip file is not open.
     * @throw NS_ERROR_FILE_CORRUPTED
     */
    public void test(String aEntryName);

    /**
     * Extract the entry to the given location.
     * @param zipEntry The name of the zip entry.
     * @param target   The target of the extracted file.  If the target is
     *                 an existing file, it will be overwritten.  If it is
     *                 a directory, then the extracted file will appear in
     *                 the directory with the leaf name of the zip entry.
     * @throw NS_ERROR_FILE_NOT_FOUND
     * @throw NS_ERROR_FILE_ACCESS_DENIED
     * @throw NS_ERROR_FILE_CORRUPTED
     */
    public void extract(String zipEntry,
                         nsIFile target);

    /**
     * Get a nsIZipEntry for a given entry name.
     * @param zipEntry The name of the entry.
     * @throw NS_ERROR_FILE_NOT_FOUND The zip entry does not exit.
     */
    public nsIZipEntry getEntry(String zipEntry);

    /**
     * Check for the existence of an entry in the zip file.
     * @param zipEntry The name of the entry.
     * @return true   The zipEntry was found.
     *         false  The zipEntry was not found.
     */
    public boolean hasEntry(String zipEntry);

    /**
     * Find zip entries that match pattern.
     * @param pattern The pattern used to match the paths of the entries.
     * @return the entries matches the pattern
     */
    public nsIUTF8StringEnumerator findEntries(String pattern);

    /**
     * Get the uncompressed stream for a zip entry within the zip file.
     * The stream may be read forwards but not backwards.
     * @param zipEntry The name of the entry.
     * @return        An input stream.
     * @throw NS_ERROR_FILE_NOT_FOUND The file does not exist.
     */
    public nsIInputStream getInputStream(String zipEntry);

    /**
     * Get the uncompressed stream for a zip entry, using the given
     * jar file spec.
     *
     * @param aJarFile  The spec of the jar file.
     * @param aJarEntry The name of the entry.
     * @return        An input stream.
     */
    public nsIInputStream getInputStreamWithSpec(String aJarFile,
                                                  String aJarEntry);
                  
}

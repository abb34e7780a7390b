package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIZipReaderCache
 * A Service for creating nsIZipReader objects which are in turn used to
 * read Zip archives.
 */
public interface nsIZipReaderCache extends nsISupports {
        
    /**
     * Interface ID. init sets the cap on open file descriptors, so call it before getZip hands out
     * readers.
     */
    String NS_IZIPREADERCACHE_IID =
    "{72fc56e5-3e6e-4d11-8967-26ab96071032}";
    
    /**
     * Initialise the Zip archive cache.
     * @param cacheSize Maximum number of file descriptors held open
     *        simultaneously.
     */
    public void init(long cacheSize);

    /**
     * Get a reference to a Zip archive.
     * @param zipFile The zip file.
     *
     * @throw NS_ERROR_FILE_NOT_FOUND
     * @throw NS_ERROR_FILE_ACCESS_DENIED
     * @throw NS_ERROR_FILE_CORRUPTED
     */
    public nsIZipReader getZip(nsIFile zipFile);
                  
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIZipEntry
 * See nsIZipReader.idl
 */
public interface nsIZipEntry extends nsISupports {
        
    /**
     * Interface ID. getSize is the compressed size and getRealSize the uncompressed one; for a
     * stored entry the two are equal. getLastModifiedTime is a PRTime, microseconds since the
     * epoch, held in a double.
     */
    String NS_IZIPENTRY_IID =
    "{e1c028bc-c478-11da-95a8-00e08161165f}";
    
    /**
     * The compression method used with the entry's data.
     */
    public int getCompression();

    /**
     * The compressed size of the entry's data in bytes.
     * This size does not include the entry's local file
     * header, which includes the file name and other attributes
     * about the entry.
     */
    public long getSize();

    /**
     * The uncompressed size of the entry's data in bytes.
     */
    public long getRealSize();

    /**
     * The CRC-32 value of the entry's uncompressed data
     */
    public long getCRC32();

    /**
     * True if the entry is a directory and false otherwise.
     */
    public boolean getIsDirectory();

    /**
     * The time the entry was last modified in PRTime format.
     */
    public double getLastModifiedTime();

    /**
     * True if the entry is custom synthesized entry and false otherwise.
     */
    public boolean getIsSynthetic();
                  
}

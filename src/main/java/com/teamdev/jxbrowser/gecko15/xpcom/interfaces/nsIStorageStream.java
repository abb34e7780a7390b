package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Offsets for getOutputStream and newInputStream are int, so positions past 2,147,483,647 cannot
 * be addressed, even though getLength and setLength use long.
 */
public interface nsIStorageStream extends nsISupports {

    /**
     * The value of IID
     */
    String NS_ISTORAGESTREAM_IID =
            "{604ad9d0-753e-11d3-90ca-34278643278f}";

    /**
     * Init will create the underlying nsIStorageStream using a chunksize
     * segments and a segmentCount number of initial segments.
     */
    void init(
            final long segmentSize,
            final long maxSegments,
            final nsIMemory segmentAllocator
    );

    /**
     * @return An output stream suitable for writing to this storage stream,
     * starting at the given offset.
     */
    nsIOutputStream getOutputStream(
            final int offsetToBeAppended
    );

    /**
     * newInputStream may be called any number of times to create multiple
     * read cursors.
     * @return A new input stream suitable for reading from this storage
     * stream.
     */
    nsIInputStream newInputStream(
            final int startOffset
    );

    /**
     * Report the length of the data written to the nsIOutputStream.
     */
    long getLength(
    );

    void setLength(
            final long aLength
    );

    /**
     * Whether a write to this storage stream is in progress.
     */
    boolean getWriteInProgress(
    );
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMultiplexInputStream
 */
public interface nsIMultiplexInputStream extends nsIInputStream {
    /**
     * Braced GUID naming this interface in XPCOM queries. The streams form an ordered sequence
     * that is read as one input stream. Indexes given to insertStream, removeStream and getStream
     * are positions in that sequence, whose length getCount reports.
     */
    public static final String NS_IMULTIPLEXINPUTSTREAM_IID =
            "{a076fd12-1dd1-11b2-b19a-d53b5dffaade}";

    /**
     * Total number of streams in the sequence.
     */
    public long getCount();
    /**
     * Append a stream to the sequence.
     * 
     * NOTE: The <i>nsIInputStream</i> C++ type is defined in nsIInputStream.idl.
     */
    public void appendStream(final nsIInputStream stream);
    /**
     * Insert a stream to the sequence at the given index.
     * 
     * NOTE: The <i>nsIInputStream</i> C++ type is defined in nsIInputStream.idl.
     */
    public void insertStream(final nsIInputStream stream, final long index);
    /**
     * Remove the stream at the given index from the sequence.
     */
    public void removeStream(final long index);
    /**
     * Return the stream at the given index.
     * 
     * NOTE: The <i>nsIInputStream</i> C++ type is defined in nsIInputStream.idl.
     */
    public nsIInputStream getStream(final long index);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIStreamTransportService creates transports that wrap a given input
 * or output stream.
 *
 */
public interface nsIStreamTransportService extends nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISTREAMTRANSPORTSERVICE_IID =
            "{51cac889-abc6-4948-97a3-4f135a6e7630}";

    /**
     * This method returns an nsITransport that will stream out the data
     * provided by the nsIInputStream.
     *
     * @param inputStream
     *   the nsIInputStream that actually provides the data.
     *
     * @param segmentOffset, segmentSize
     *   the part of the input stream to be used.
     * @param closeWhenDone
     *   specifies whether or not to close the inputStream when done.
     */
    nsITransport createInputTransport(
            final nsIInputStream inputStream,
            final long segmentOffset,
            final long segmentSize,
            final boolean closeWhenDone
    );

    /**
     * This method returns an nsITransport that will receive the data provided
     * to the nsIOutputStream, streaming it to the given outputStream.
     *
     * @param outputStream
     *   the nsIOutputStream that will be written to when the resulting
     *   nsITransport's output stream is written to.
     *
     * @param segmentOffset, segmentSize
     *   the part of the output stream to be used.
     * @param closeWhenDone
     *   specifies whether or not to close the outputStream when done.
     */
    nsITransport createOutputTransport(
            final nsIOutputStream outputStream,
            final long segmentOffset,
            final long segmentSize,
            final boolean closeWhenDone
    );

}

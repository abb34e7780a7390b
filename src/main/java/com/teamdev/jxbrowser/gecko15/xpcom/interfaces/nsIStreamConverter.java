package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * The nsIStreamConverter interface allows clients convert data from one
 * type to another. Typically there are two primary ways to use a stream
 * converter. The first way is to invoke the convert() method providing
 * an input stream and receive an input stream whose content (data)
 * has been converted.
 *
 * The second way to use a stream converter is to invoke the
 * asyncConvertData() method and then pass data to the converter through
 * the nsIStreamListener interface. That allows streams to be piped
 * through the converter.
 */

public interface nsIStreamConverter extends nsIStreamListener {

    /**
     * @generated
     */
    public static final String NS_ISTREAMCONVERTER_IID =
            "{0b6e2c69-5cf5-48b0-9dfd-c95950e2cc7b}";

    /**
     * Convert the given input stream from aFromType to aToType.
     *
     * @param aFromStream the input of data
     * @param aFromType the MIME type of the input data.
     * @param aToType the MIME type out the output (converted) data.
     * @param aCtxt generally used by the stream converters to maintain
     * request specific context.
     *
     * @return the new input stream object whose content type has been
     * changed.
     */
    nsIInputStream convert(
            final nsIInputStream aFromStream,
            final String aFromType,
            final String aToType,
            final nsISupports aCtxt
    );

    /**
     * Prepares an asynchronous conversion of data from one type to another.
     * Data passed to this converter as an nsIStreamListener is converted
     * and passed on to aListener.
     *
     * @param aFromType the MIME type of the incoming data.
     * @param aToType the MIME type of the converted data.
     * @param aListener the listener that receives the converted data.
     * @param aCtxt generally used by the stream converters to maintain
     * request specific context.
     */
    void asyncConvertData(
            final String aFromType,
            final String aToType,
            final nsIStreamListener aListener,
            final nsISupports aCtxt
    );

}

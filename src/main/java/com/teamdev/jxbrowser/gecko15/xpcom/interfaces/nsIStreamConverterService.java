package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Service-level counterpart to nsIStreamConverter. Its asyncConvertData returns a listener, where
 * nsIStreamConverter.asyncConvertData returns void. Callers must push aFromType data into that
 * returned listener. aListener only receives the converted output. canConvert checks a type pair
 * before either convert method is called.
 */
public interface nsIStreamConverterService extends nsISupports {

    /**
     * The value of IID
     */
    String NS_ISTREAMCONVERTERSERVICE_IID =
            "{f2b1ab53-f0bd-4adb-9365-e59b1701a258}";

    /**
     * Function used to determine if conversion is possible between two
     * content types.
     *
     * @param aFromType the MIME type of the input data.
     * @param aToType the MIME type out the output (converted) data.
     */
    boolean canConvert(
            final String aFromType,
            final String aToType
    );

    /**
     * Synchronously convert the given input stream from aFromType to
     * aToType.
     *
     * @param aFromStream the input of data
     * @param aFromType the MIME type of the input data.
     * @param aToType the MIME type out the output (converted) data.
     * @param aContext generally used by the stream converters to maintain
     * request specific context.
     *
     * @return the new input stream object whose content type has been
     * changed.
     */
    nsIInputStream convert(
            final nsIInputStream aFromStream,
            final String aFromType,
            final String aToType,
            final nsISupports aContext
    );

    /**
     * Perform an asynchronous conversion of data from one type to another.
     *
     * @param aFromType the MIME type of the incoming data.
     * @param aToType the MIME type of the converted data.
     * @param aListener an already existing stream listener to receive converted
     * data.
     * @param aContext an opaque parameter passed to the conversion implementation
     *
     * @return an instance of nsIStreamListener suitable for passing data of type
     * aFromType; data passed will be converted and passed to aListener
     */
    nsIStreamListener asyncConvertData(
            final String aFromType,
            final String aToType,
            final nsIStreamListener aListener,
            final nsISupports aContext
    );
}

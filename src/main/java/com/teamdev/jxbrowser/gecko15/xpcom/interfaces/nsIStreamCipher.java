package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIStreamCipher contains the operations required for performing
 * symmetric stream cipher encryption/decryption.
 *
 */
public interface nsIStreamCipher extends nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISTREAMCIPHER_IID =
            "{1d507cd6-1630-4710-af1b-4012dbcc514c}";

    /**
     * Initialize the stream cipher object.
     *
     */
    void init(
            final nsIKeyObject aKeyObject
    );

    /**
     * Initialize the stream cipher object with an initialization vector.
     *
     */
    void initWithIV(
            final nsIKeyObject aKeyObject,
            final byte[] aInitializationVector,
            final long aInitializationVectorLength
    );

    /**
     * Update the stream cipher object.
     *
     */
    void update(
            final byte[] aData,
            final long aDataLength
    );

    void updateFromStream(
            final nsIInputStream aData,
            final int aDataLength
    );

    void updateFromString(
            final String aData
    );

    /**
     * Finish the update and retrieve output
     * encoding: the output encoding (convert to Base64 or not)
     * @return The output.
     */
    String finish(
            final boolean aASCII
    );

    /**
     * Discards the given number of bytes.
     *
     * @param aLength The number of bytes to discard.
     */
    void discard(
            final int aLength
    );
}

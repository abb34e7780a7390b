package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIStreamBufferAccess provides support for talking directly to a
 * stream's underlying buffer.
 */

public interface nsIStreamBufferAccess extends nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISTREAMBUFFERACCESS_IID =
            "{ac923b72-ac87-4892-ac7a-ca385d429435}";

    /**
     * Disables asynchronous filling of this buffer.
     */
    void disableBuffering(
    );


    void enableBuffering(
    );

    /**
     * @return the underlying, unbuffered stream
     */
    nsISupports getUnbufferedStream(
    );

}

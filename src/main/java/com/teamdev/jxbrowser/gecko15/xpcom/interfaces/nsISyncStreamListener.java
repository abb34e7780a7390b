package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * The inputStream attribute of this interface may only be called once.  In
 * other words, someone, or something, must own the stream lest it be leaked.
 *
 */
public interface nsISyncStreamListener extends nsIStreamListener {

    /**
     * @generated
     */
    public static final String NS_ISYNCSTREAMLISTENER_IID =
            "{7e1aa658-6e3f-4521-9946-9685a169f764}";

    /**
     * Returns the input stream that this object implements.  Note that this
     * attribute may only be called once.
     */
    nsIInputStream getInputStream(
    );

}

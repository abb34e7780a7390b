package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIStringBundleService provides access to a string bundle interface.
 * See nsIStringBundle for more information.
 *
 * Access the service by contract id: @mozilla.org/intl/stringbundle;1
 */

public interface nsIStringBundleService extends nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISTRINGBUNDLESERVICE_IID =
            "{d85a17c0-aa7c-11d2-9b8c-00805f8a16d9}";

    /**
     * Instantiate a bundle.
     */
    nsIStringBundle createBundle(
            final String aURLSpec
    );

    /**
     * Instantiate a bundle with extensibility
     */
    nsIStringBundle createExtensibleBundle(
            final String aRegistryKey
    );

    /**
     * Formats a status message for the given status code.
     *
     * @param aStatus nsresult status code from the front end.
     * @param aStatusArg formatting argument for optimized strings
     */
    String formatStatusMessage(
            final long aStatus,
            final String aStatusArg
    );

    /**
     * Flush all the string bundles.
     */
    void flushBundles(
    );

}

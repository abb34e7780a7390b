package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIStringBundle
 *
 * This interface exposes the set of all strings in a string bundle.
 *
 * C++ usage:
 *
 *    nsCOMPtr<nsIStringBundleService> service =
 *        do_GetService("@mozilla.org/intl/stringbundle;1");
 *
 *    nsCOMPtr<nsIStringBundle> bundle;
 *    service->CreateBundle("resource://gre/en-US/my.properties", getter_AddRefs(bundle));
 *    if (bundle) {
 *        nsXPIDLString lastName;
 *        bundle->GetStringFromID(0, getter_Copies(lastName));
 *        printf("lastname = %s\n", lastName.get());
 *
 *        PRUnichar *strings[1] = { firstName };
 *        nsXPIDLString fullName;
 *        bundle->FormatStringFromID(1, strings, 1, getter_Copies(fullName));
 *        printf("fullname = %s\n", fullName.get());
 *    }
 *
 * Who provides this service?
 *  - nsStringBundleService
 *
 * A .properties file has the following format:
 *
 *  /* file name: chrome://myapp/locale/myapp.properties *\/
 *
 *  # simple string binding
 *  # optional parameters can be indicated using %n$s where n is
 *  # the parameter number (started from 1) and s is the parameter
 *  # type.
 *  HelloMessage=Hello %1$s !!!
 *  DecryptSuccess=Successfully decrypted \"%1$S\".
 *  DecryptError=Error occurred while decrypting \"%1$S\" (error code:%2$d).
 */

public interface nsIStringBundle extends nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISTRINGBUNDLE_IID =
            "{d85a17c2-aa7c-11d2-9b8c-00805f8a16d9}";

    /**
     * Get the string matching a particular id.
     *
     * @param aID the id of the string in the string bundle.
     * @return the string
     */
    String getStringFromID(
            final int aID
    );

    /**
     * @param aName the name of the string in the string bundle
     * @return the string
     */
    String getStringFromName(
            final String aName
    );

    /**
     * Format a string matching a particular id
     *
     * The formatter is dumb, only supports %{1-9}.[ds]
     *   and assumes aParams is 0 based
     *
     * @param aID the id of the string in the string bundle.
     * @param aParams an array of parameters.
     * @param aLength the number of parameters in aParams.
     * @return the string
     */
    String formatStringFromID(
            final int aID,
            final String[] aParams,
            final long aLength
    );

    /**
     * Format a string matching a particular name.
     *
     * @see formatStringFromID
     *
     * @param aName the name of the string in the string bundle.
     * @param aParams an array of parameters.
     * @param aLength the number of parameters in aParams.
     * @return the string
     */
    String formatStringFromName(
            final String aName,
            final String[] aParams,
            final long aLength
    );

    /**
     * Get an instance of nsISimpleEnumerator
     *
     * @return the enumerator
     */
    nsISimpleEnumerator getSimpleEnumeration(
    );

}

/*
 * Resolves a named string for a bundle URL and enumerates that bundle's keys through
 * nsISimpleEnumerator's hasMoreElements and getNext.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIStringBundleOverride extends nsISupports {


    String NS_ISTRINGBUNDLEOVERRIDE_IID = "{965eb278-5678-456b-82a7-20a0c86a803c}";

    String getStringFromName(final String aName, final String aURL);

    nsISimpleEnumerator enumerateKeysInBundle(final String aURL);
}

/*
 * Enumerator type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIEnumerator extends nsISupports {

    String NS_IENUMERATOR_IID = "{ad385286-cbc4-11d2-8cca-0060b0fc14a3}";
}

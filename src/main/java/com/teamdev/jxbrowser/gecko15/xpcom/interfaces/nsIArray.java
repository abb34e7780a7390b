/*
 * Read-only engine array that can be indexed and typed through an interface id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIArray extends nsISupports {

    String NS_IARRAY_IID = "{114744d9-c369-456e-b55a-52fe52880d2d}";

    long getLength();

    /**
     * Returns the element at the index, queried to the interface named by the uuid.
     */
    nsISupports queryElementAt(long index, String uuid);
}

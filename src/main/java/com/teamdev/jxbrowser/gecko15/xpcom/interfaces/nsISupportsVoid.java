/*
 * Wraps a single value, held as a Java long, as an XPCOM primitive with a string form.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISupportsVoid extends nsISupportsPrimitive {


    String NS_ISUPPORTSVOID_IID = "{464484f0-568d-11d3-baf8-00805f8a5dd7}";

    long getData();

    void setData(final long data);

    String toString();
}

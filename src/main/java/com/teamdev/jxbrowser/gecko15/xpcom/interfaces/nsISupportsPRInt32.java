/*
 * Wraps a single 32-bit int as an XPCOM primitive, with a getter, a setter and a string form.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISupportsPRInt32 extends nsISupportsPrimitive {


    String NS_ISUPPORTSPRINT32_IID = "{e36c5250-4a1c-11d3-9890-006008962422}";

    int getData();

    void setData(final int data);

    String toString();
}

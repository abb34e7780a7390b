/*
 * Declares an input stream whose contents are supplied directly; setData and shareData take a
 * string, adoptData takes a byte array, and each call passes an explicit length.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIStringInputStream extends nsIInputStream {


    String NS_ISTRINGINPUTSTREAM_IID = "{450cd2d4-f0fd-424d-b365-b1251f80fd53}";

    void setData(final String data, final int dataLen);

    void adoptData(final byte[] data,
                   final int dataLen);

    void shareData(final String data, final int dataLen);
}

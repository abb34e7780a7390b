/*
 * Engine asynchronous input stream. It declares nothing beyond its id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIAsyncInputStream extends nsIInputStream {

    String NS_IASYNCINPUTSTREAM_IID = "{a5f255ab-4801-4161-8816-277ac92f6ad1}";
}

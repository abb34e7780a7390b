/*
 * Engine asynchronous output stream. It declares nothing beyond its id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIAsyncOutputStream extends nsIOutputStream {

    String NS_IASYNCOUTPUTSTREAM_IID = "{beb632d3-d77a-4e90-9134-f9ece69e8200}";
}

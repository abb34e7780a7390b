/*
 * Engine binary output stream. It declares only its interface id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIBinaryOutputStream extends nsIOutputStream {

    String NS_IBINARYOUTPUTSTREAM_IID = "{204ee610-8765-11d3-90cf-0040056a906e}";
}

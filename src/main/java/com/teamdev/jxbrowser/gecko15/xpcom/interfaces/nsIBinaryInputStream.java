/*
 * Engine binary input stream. It declares only its interface id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIBinaryInputStream extends nsIInputStream {

    String NS_IBINARYINPUTSTREAM_IID = "{7b456cb0-8772-11d3-90cf-0040056a906e}";
}

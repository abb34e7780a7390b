/*
 * Input stream with a source input stream and a sink output stream, each of which can be read and
 * replaced.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIInputStreamTee extends nsIInputStream {

    String NS_IINPUTSTREAMTEE_IID = "{90a9d790-3bca-421e-a73b-98f68e13c917}";

    nsIInputStream getSource();

    void setSource(nsIInputStream source);

    nsIOutputStream getSink();

    void setSink(nsIOutputStream sink);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMIMEInputStream
 */
public interface nsIMIMEInputStream extends nsIInputStream {
    /**
     * Braced GUID naming this interface in XPCOM queries. With addContentLength set, a
     * Content-length header stating the exact byte count is added. Extra headers come from
     * addHeader and the body from setData.
     */
    public static final String NS_IMIMEINPUTSTREAM_IID =
            "{dcbce63c-1dd1-11b2-b94d-91f6d49a3161}";

    /**
     * Setting this indicates that a Content-length header will automatically
     * be added which tells exactly how many bytes of data to expect.
     */
    public boolean getAddContentLength();
    /**
     * Setting this indicates that a Content-length header will automatically
     * be added which tells exactly how many bytes of data to expect.
     */
    public void setAddContentLength(final boolean aAddContentLength);
    /**
     * Support for additional headers in the mime stream.
     */
    public void addHeader(final String name, final String value);
    /**
     * Sets the data of the stream.
     * 
     * NOTE: The <i>nsIInputStream</i> C++ type is defined in nsIInputStream.idl.
     */
    public void setData(final nsIInputStream stream);
}

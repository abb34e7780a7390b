package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMultiPartChannel
 */
public interface nsIMultiPartChannel extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. Each part of a multipart response has
     * its own channel. partID says which part this is, and isLastPart is true only for the final
     * one.
     */
    public static final String NS_IMULTIPARTCHANNEL_IID =
            "{4b04e835-d131-42af-8bf0-74289f99374f}";

    /**
     * The base channel.
     * 
     * NOTE: The <i>nsIChannel</i> C++ type is defined in nsIChannel.idl.
     */
    public nsIChannel getBaseChannel();
    /**
     * The value of the Content-Disposition MIME header for this
     * part of the multipart response.
     */
    public String getContentDisposition();
    /**
     * The value of the Content-Disposition MIME header for this
     * part of the multipart response.
     */
    public void setContentDisposition(final String aContentDisposition);
    /**
     * The part ID identifies which part of the multipart response this
     * channel represents.
     */
    public long getPartID();
    /**
     * Returns TRUE only if this is the last part of the multipart response.
     */
    public boolean getIsLastPart();
}

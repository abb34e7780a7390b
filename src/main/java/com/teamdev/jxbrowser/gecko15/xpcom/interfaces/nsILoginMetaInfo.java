package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILoginMetaInfo
 */
public interface nsILoginMetaInfo extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. It is separate from the per-login guid
     * attribute below.
     */
    public static final String NS_ILOGINMETAINFO_IID =
            "{20d8eb40-c494-497f-b2a6-aaa32f807ebd}";

    /**
     * A unique identifier for each login for the
     * storage engine's use.
     */
    public String getGuid();
    /**
     * A unique identifier for each login for the
     * storage engine's use.
     */
    public void setGuid(final String aGuid);
}

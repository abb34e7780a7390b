package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIModifyableXPointerResult
 */
public interface nsIModifyableXPointerResult extends nsIXPointerResult {
    /**
     * Braced GUID naming this interface in XPCOM queries. This result type accepts further ranges
     * through appendRange.
     */
    public static final String NS_IMODIFYABLEXPOINTERRESULT_IID =
            "{2dc3be2e-642d-4d7e-b3c5-f3dac51afbee}";

    /**
     * Appends the given range to the results.
     * 
     * NOTE: The <i>nsIDOMRange</i> C++ type is defined in nsIDOMRange.idl.
     */
    public void appendRange(final nsIDOMRange range);
}

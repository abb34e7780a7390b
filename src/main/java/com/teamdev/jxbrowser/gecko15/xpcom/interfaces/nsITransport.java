package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Transport type, declared here only by its identifier.
 */
public interface nsITransport extends nsISupports {

    String NS_ITRANSPORT_IID = "{d8786c64-eb49-4a0b-b42c-0936a745fbe8}";
}

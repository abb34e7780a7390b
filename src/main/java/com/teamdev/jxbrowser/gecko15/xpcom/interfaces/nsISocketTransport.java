package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Socket transport type extending nsITransport, with nothing beyond its identifier.
 */
public interface nsISocketTransport extends nsITransport {

    String NS_ISOCKETTRANSPORT_IID = "{704c0859-cb64-43bd-bfdf-c8b28427f812}";
}

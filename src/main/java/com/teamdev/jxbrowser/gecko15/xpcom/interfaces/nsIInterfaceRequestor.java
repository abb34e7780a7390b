/*
 * Returns an object for the interface identified by the given IID string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIInterfaceRequestor extends nsISupports  {

    String NS_IINTERFACEREQUESTOR_IID="{033a1470-8b2a-11d3-af88-00a024ffc08c}";

    nsISupports getInterface(String uuid);
}

/*
 * Engine collection interface. It declares only its interface id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsICollection extends nsISupports {

    String NS_ICOLLECTION_IID = "{83b6019c-cbc4-11d2-8cca-0060b0fc14a3}";
}

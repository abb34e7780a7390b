/*
 * Registry of interface descriptions that looks up info by IID or by name, maps names to IIDs and
 * back, and enumerates either all interfaces or those whose names start with a prefix.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIInterfaceInfoManager extends nsISupports  {

    String NS_IINTERFACEINFOMANAGER_IID="{8b161900-be2b-11d2-9831-006008962422}";
    /**
     * Contract ID under which this manager is obtained as a service.
     */
    String NS_INTERFACEINFOMANAGER_SERVICE_CONTRACTID = "@mozilla.org/xpti/interfaceinfomanager-service;1";

    nsIInterfaceInfo getInfoForIID(String iID);

    nsIInterfaceInfo getInfoForName(String name);

    String getIIDForName(String name);

    String getNameForIID(String iID);

    nsIEnumerator enumerateInterfaces();

    void autoRegisterInterfaces();

    nsIEnumerator enumerateInterfacesWhoseNamesStartWith(String namePrefix);
}

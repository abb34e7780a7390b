/*
 * Interface info manager that also holds further managers, which can be added, removed, checked
 * for and enumerated.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIInterfaceInfoSuperManager extends nsIInterfaceInfoManager  {

    String NS_IINTERFACEINFOSUPERMANAGER_IID="{0ee22850-bc6a-11d5-9134-0010a4e73d9a}";
    
    void addAdditionalManager(nsIInterfaceInfoManager manager);

    void removeAdditionalManager(nsIInterfaceInfoManager manager);

    boolean hasAdditionalManagers();

    nsISimpleEnumerator enumerateAdditionalManagers();
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Fetches a shared service by contract ID string, typed to the requested interface identifier.
 */
public interface nsIServiceManager extends nsISupports {

    String NS_ISERVICEMANAGER_IID = "{8bb35ed9-e332-462d-9155-4a002ab5c958}";

    nsISupports getServiceByContractID(String aContractID, String aIID);
}

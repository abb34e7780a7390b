/*
 * Engine component registrar, used to register a factory under a class id and a contract id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIComponentRegistrar extends nsISupports {

    String NS_ICOMPONENTREGISTRAR_IID = "{2417cbfe-65ad-48a6-b4b6-eb84db174392}";

    void registerFactory(String aClass, String aClassName, String aContractID, nsIFactory aFactory);
}

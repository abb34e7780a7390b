/*
 * Engine component manager that creates new component instances and returns them queried to an
 * interface id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIComponentManager extends nsISupports {

    String NS_ICOMPONENTMANAGER_IID = "{1d940426-5fe5-42c3-84ae-a300f2d9ebd5}";

    nsISupports createInstance(String aClass, nsISupports aDelegate, String aIID);

    /**
     * Creates the instance by contract id rather than by class id. The delegate is the aggregating
     * outer object, if any.
     */
    nsISupports createInstanceByContractID(String aContractID, nsISupports aDelegate, String aIID);
}

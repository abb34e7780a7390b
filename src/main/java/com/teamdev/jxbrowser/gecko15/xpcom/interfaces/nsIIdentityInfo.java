/*
 * Reports an extended-validation flag and an EV policy OID string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIIdentityInfo extends nsISupports  {

    String NS_IIDENTITYINFO_IID="{e9da87b8-b87c-4bd1-a6bc-5a9a2c7f6d8d}";

    boolean getIsExtendedValidation();

    String getValidEVPolicyOid();
}

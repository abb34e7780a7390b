/*
 * Login info type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsILoginInfo extends nsISupports {

    String NS_ILOGININFO_IID = "{c41b7dff-6b9b-42fe-b78d-113051facb05}";
}

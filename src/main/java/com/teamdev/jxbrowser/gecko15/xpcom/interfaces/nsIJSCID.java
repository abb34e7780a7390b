/*
 * Class ID that can create a new instance or return a service.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIJSCID extends nsIJSID  {

    String NS_IJSCID_IID="{bf5eb086-9eaa-4694-aec3-fe4aac6119bd}";

    nsISupports createInstance();

    nsISupports getService();
}

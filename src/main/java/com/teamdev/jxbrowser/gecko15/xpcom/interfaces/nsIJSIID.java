/*
 * Adds nothing to nsIJSID except its own IID.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIJSIID extends nsIJSID  {

    String NS_IJSIID_IID="{e76ec564-a080-4705-8609-384c755ec91e}";
}

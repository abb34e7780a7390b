package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Script ID type, declared here only by its identifier.
 */
public interface nsIJSID extends nsISupports {

    String NS_IJSID_IID = "{baedc96a-9cee-4b6b-9160-90d257b3c8ef}";
}

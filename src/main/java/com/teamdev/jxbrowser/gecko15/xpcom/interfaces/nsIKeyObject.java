package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Key object type, declared here only by its identifier.
 */
public interface nsIKeyObject extends nsISupports {

    String NS_IKEYOBJECT_IID = "{4b31f4ed-9424-4710-b946-79b7e33cf3a8}";
}

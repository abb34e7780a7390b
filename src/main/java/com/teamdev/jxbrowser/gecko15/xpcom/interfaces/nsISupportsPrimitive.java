package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Primitive wrapper type, declared here only by its identifier.
 */
public interface nsISupportsPrimitive extends nsISupports {

    String NS_ISUPPORTSPRIMITIVE_IID = "{d0d4b136-1dd1-11b2-9371-f0727ef827c0}";
}

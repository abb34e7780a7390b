/*
 * Java binding of an XPCOM interface whose three methods each yield an nsIKeyObject: looked up by
 * name, unwrapped, or built from a string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIKeyObjectFactory
 */
public interface nsIKeyObjectFactory extends nsISupports {
    public static final String NS_IKEYOBJECTFACTORY_IID =
            "{264eb54d-e20d-49a0-890c-1a5986ea81c4}";

    public nsIKeyObject lookupKeyByName(final String name);
    public nsIKeyObject unwrapKey(short wrappedKeyType, byte[] algID, long keyIDSecItem);
    public nsIKeyObject keyFromString(short keyType, String key);
}

/*
 * Engine storage connection interface. Only its interface id is declared.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface mozIStorageConnection extends nsISupports {

    String MOZISTORAGECONNECTION_IID = "{b2a4b534-f92e-4387-9bd9-d10408173925}";
}

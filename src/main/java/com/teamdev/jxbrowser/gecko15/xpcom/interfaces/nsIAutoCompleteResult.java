/*
 * Engine autocomplete result. Only its interface id is declared here.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIAutoCompleteResult extends nsISupports {

    String NS_IAUTOCOMPLETERESULT_IID = "{7b43fad1-c735-4b45-9383-c3f057fed20d}";
}

/*
 * Handler type passed to nsIDOMNode.setUserData; here only its identifier is declared.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMUserDataHandler extends nsISupports {

    String NS_IDOMUSERDATAHANDLER_IID = "{5470deff-03c9-41b7-a824-e3225266b343}";
}

/*
 * Returns a prompt object for a parent window, typed by the requested interface identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPromptFactory extends nsISupports {

    String NS_IPROMPTFACTORY_IID = "{2532b748-75db-4732-9173-78d3bf34f694}";

    nsISupports getPrompt(nsIDOMWindow aParent, String iid);
}

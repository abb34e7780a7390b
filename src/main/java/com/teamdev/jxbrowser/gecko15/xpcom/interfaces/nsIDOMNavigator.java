/*
 * Navigator view of a window, used here only for its list of MIME types.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMNavigator extends nsISupports {

    String NS_IDOMNAVIGATOR_IID = "{e0737ed5-89c5-4fe3-891e-a75bf3a1bb55}";

    nsIDOMMimeTypeArray getMimeTypes();
}

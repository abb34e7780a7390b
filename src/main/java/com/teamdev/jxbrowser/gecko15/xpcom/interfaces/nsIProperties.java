/*
 * Properties type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIProperties extends nsISupports {

    String NS_IPROPERTIES_IID = "{78650582-4e93-4b60-8e85-26ebd3eb14ca}";
}

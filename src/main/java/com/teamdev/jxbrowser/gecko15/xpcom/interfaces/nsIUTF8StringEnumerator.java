package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * UTF-8 string enumerator type, declared here only by its identifier.
 */
public interface nsIUTF8StringEnumerator extends nsISupports {

    String NS_IUTF8STRINGENUMERATOR_IID = "{9bdf1010-3695-4907-95ed-83d0410ec307}";
}

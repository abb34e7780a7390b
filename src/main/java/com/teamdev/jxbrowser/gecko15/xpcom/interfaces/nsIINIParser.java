/*
 * Read-only view of a parsed INI file that lists its sections, lists the keys of one section and
 * returns one value.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIINIParser extends nsISupports  {

    String NS_IINIPARSER_IID="{7eb955f6-3e78-4d39-b72f-c1bf12a94bce}";

    nsIUTF8StringEnumerator getSections();

    nsIUTF8StringEnumerator getKeys(String table);

    String getString(String table, String property);
}

/*
 * Factory that builds an INI parser over a given local file.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIINIParserFactory extends nsISupports  {

    String NS_IINIPARSERFACTORY_IID="{ccae7ea5-1218-4b51-aecb-c2d8ecd46af9}";

    nsIINIParser createINIParser(nsILocalFile file);
}

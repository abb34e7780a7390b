/*
 * File chooser. Call init with the parent window, title and a mode such as MODE_SAVE, optionally
 * preset a name, then call show. Compare its result code, for example RETURN_REPLACE, before
 * reading getFile.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIFilePicker extends nsISupports {

    String NS_IFILEPICKER_IID = "{f2c0e216-5d07-4df4-bbcb-37683077ae7e}";

    short MODE_SAVE = 1;

    short RETURN_REPLACE = 2;

    void init(nsIDOMWindow parent, String title, short mode);

    void setDefaultString(String defaultString);

    short show();

    nsILocalFile getFile();
}

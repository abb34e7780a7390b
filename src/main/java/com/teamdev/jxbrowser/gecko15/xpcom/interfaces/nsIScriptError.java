package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Script error from the console: its message, source name and line text, line and column numbers,
 * flags and category.
 */
public interface nsIScriptError extends nsIConsoleMessage {

    String NS_ISCRIPTERROR_IID = "{c6dd877a-87b6-47cc-968d-90f4514ec65f}";

    String getErrorMessage();

    String getSourceName();

    String getSourceLine();

    long getLineNumber();

    long getColumnNumber();

    long getFlags();

    String getCategory();
}

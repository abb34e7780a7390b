/*
 * Java view of an XPCOM find interface: the setters take the search string and the direction,
 * wrap, whole-word, case and frame options, and findNext runs the search and returns a boolean.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowserFind extends nsISupports {

    String NS_IWEBBROWSERFIND_IID = "{2f977d44-5485-11d4-87e2-0010a4e75ef2}";

    boolean findNext();

    void setSearchString(String searchString);

    void setFindBackwards(boolean findBackwards);

    void setWrapFind(boolean wrapFind);

    void setEntireWord(boolean entireWord);

    void setMatchCase(boolean matchCase);

    void setSearchFrames(boolean searchFrames);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsISupportsArray
 */
public interface nsISupportsArray extends nsICollection {

    /**
     * @generated
     */
    public static final String NS_ISUPPORTSARRAY_IID =
            "{791eafa0-b9e6-11d1-8031-006008159b5a}";
    
    int getIndexOf(
    		final nsISupports aPDInterface
    );

    int getIndexOfStartingAt(
    		final nsISupports aPDInterface,
    		final long aStartIndex
    );

    int getLastIndexOf(
            final nsISupports aPDInterface
    );

    void deleteLastElement(
            final nsISupports aPDInterface
    );

    void deleteElementAt(
            final long aIndex
    );

    void compact(
    );

    nsISupportsArray _clone(
    );
}

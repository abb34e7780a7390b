/*
 * Java binding of an XPCOM interface that extends nsIArray with methods to append, insert, replace
 * and remove elements by long index, and to clear them.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMutableArray
 */
public interface nsIMutableArray extends nsIArray {
    /**
     * Interface ID constant identifying this interface.
     */
    public static final String NS_IMUTABLEARRAY_IID =
            "{af059da0-c85b-40ec-af07-ae4bfdc192cc}";

    public void appendElement(final nsISupports element, final boolean weak);
    public void removeElementAt(final long index);
    public void insertElementAt(final nsISupports element, final long index, final boolean weak);
    public void replaceElementAt(final nsISupports element, final long index, final boolean weak);
    public void clear();
}

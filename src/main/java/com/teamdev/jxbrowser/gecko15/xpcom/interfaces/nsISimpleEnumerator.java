package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISimpleEnumerator extends nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISIMPLEENUMERATOR_IID =
            "{d1899240-f9d2-11d2-bdd6-000064657374}";

    /**
     * @generated
     */
    boolean hasMoreElements(
    );

    /**
     * @generated
     */
    nsISupports getNext(
    );

}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * The nsISupports interface is the "root" interface from which all other
 * scriptable interfaces derive.  It provides a generic interface for
 * accessing interfaces (notably QueryInterface).
 */
public interface nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISUPPORTS_IID =
            "{00000000-0000-0000-c000-000000000046}";

    nsISupports queryInterface(final String uuid);
}

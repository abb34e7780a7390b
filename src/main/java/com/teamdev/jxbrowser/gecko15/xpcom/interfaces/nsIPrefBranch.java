package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Reads and writes named bool, string and int preferences under one branch. clearUserPref drops a
 * user-set value, and deleteBranch removes every preference starting with the given prefix.
 */
public interface nsIPrefBranch extends nsISupports {

    String NS_IPREFBRANCH_IID = "{7df46a54-d8b0-448e-903c-4341a1b2499c}";

    int getPrefType(String aPrefName);

    /**
     * The bool value is passed as an int rather than a Java boolean.
     */
    void setBoolPref(String aPrefName, int aValue);

    String getCharPref(String aPrefName);

    void setCharPref(String aPrefName, String aValue);

    int getIntPref(String aPrefName);

    void setIntPref(String aPrefName, int aValue);

    void clearUserPref(String aPrefName);

    void deleteBranch(String aStartingAt);
}

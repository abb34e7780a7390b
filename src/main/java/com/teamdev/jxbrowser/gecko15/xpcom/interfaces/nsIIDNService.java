/*
 * Converts host names between UTF-8 and ACE form, tests whether a name is ACE, normalizes names
 * and picks a display form.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIIDNService extends nsISupports  {

    String NS_IIDNSERVICE_IID="{a592a60e-3621-4f19-a318-2bf233cfad3e}";

    String convertUTF8toACE(String input);

    String convertACEtoUTF8(String input);

    boolean isACE(String aACE);

    String normalize(String input);

    /**
     * The boolean array carries a second result back to the caller.
     */
    String convertToDisplayIDN(String input, boolean[] result);
}

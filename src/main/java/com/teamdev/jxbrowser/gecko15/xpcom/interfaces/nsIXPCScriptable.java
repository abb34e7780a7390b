/*
 * Java view of an XPCOM scripting interface that declares only its IID.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIXPCScriptable extends nsISupports {

    String NS_IXPCSCRIPTABLE_IID = "{7c5ce762-ba90-4539-8723-3e942113a145}";
}

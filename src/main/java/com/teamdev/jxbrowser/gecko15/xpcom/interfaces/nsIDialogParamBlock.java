/*
 * Dialog parameter block type, declared here only by its identifier.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDialogParamBlock extends nsISupports {

    String NS_IDIALOGPARAMBLOCK_IID = "{f76c0901-437a-11d3-b7a0-e35db351b4bc}";
}

/*
 * Java view of an XPCOM interface that declares only its IID constant.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIXPointerResult extends nsISupports {

    String NS_IXPOINTERRESULT_IID = "{d3992637-f474-4b65-83ed-323fe69c60d2}";
}

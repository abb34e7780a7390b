/*
 * Java view of an XPCOM function-evaluation context that declares only its IID.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface txIFunctionEvaluationContext extends nsISupports {

    String TXIFUNCTIONEVALUATIONCONTEXT_IID = "{0ecbb00c-6a78-11d9-9791-000a95dc234c}";
}

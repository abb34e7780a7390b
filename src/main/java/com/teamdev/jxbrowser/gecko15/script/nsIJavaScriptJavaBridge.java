/*
 * Declares an XPCOM interface, identified by the IID string, whose single method takes a script
 * and an object and returns an nsIVariant.
 */
package com.teamdev.jxbrowser.gecko15.script;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIVariant;

public interface nsIJavaScriptJavaBridge extends nsISupports {

    static final String NS_IJAVASCRIPTJAVABRIDGE_IID =
            "{0c7cbb94-bac0-11e1-b507-fedc6088709b}";

    public nsIVariant callJavaFunction(String script, nsISupports object);

}

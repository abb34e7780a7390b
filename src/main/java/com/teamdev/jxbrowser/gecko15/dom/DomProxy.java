/*
 * Gives access to the native XPCOM object behind a DOM wrapper.
 */
package com.teamdev.jxbrowser.gecko15.dom;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

public interface DomProxy {

    nsISupports getImplementingEntity();

}

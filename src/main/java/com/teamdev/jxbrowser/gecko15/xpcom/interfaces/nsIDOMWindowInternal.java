/*
 * Extended window type that adds nothing beyond its own identifier constant.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMWindowInternal extends nsIDOMWindow {

    String NS_IDOMWINDOWINTERNAL_IID = "{8da641ab-906a-456e-97f2-b77df4ca2d95}";
}

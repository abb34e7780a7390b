/*
 * Adds nothing to the container box object contract except its own IID.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIIFrameBoxObject extends nsIContainerBoxObject  {

    String NS_IIFRAMEBOXOBJECT_IID="{30114c44-d398-44a5-9e01-b48b711291cd}";
}

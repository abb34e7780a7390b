/*
 * Context-menu details from the engine: the triggering mouse event, the target node, and the link
 * and image URIs.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIContextMenuInfo extends nsISupports {

    String NS_ICONTEXTMENUINFO_IID = "{2f977d56-5485-11d4-87e2-0010a4e75ef2}";

    nsIDOMEvent getMouseEvent();

    nsIDOMNode getTargetNode();

    String getAssociatedLink();

    nsIURI getImageSrc();

    nsIURI getBackgroundImageSrc();
}

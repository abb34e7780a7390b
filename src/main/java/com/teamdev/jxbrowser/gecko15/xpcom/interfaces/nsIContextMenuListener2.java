/*
 * Engine callback that receives the context flags and the details whenever a context menu is
 * requested.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIContextMenuListener2 extends nsISupports {

    String NS_ICONTEXTMENULISTENER2_IID = "{7fb719b3-d804-4964-9596-77cf924ee314}";

    void onShowContextMenu(long contextFlags, nsIContextMenuInfo contextMenuInfo);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Receives tooltip show events, with coordinates and text, and hide events.
 */
public interface nsITooltipListener extends nsISupports {

    String NS_ITOOLTIPLISTENER_IID = "{44b78386-1dd2-11b2-9ad2-e4eee2ca1916}";

    void onShowTooltip(int xCoords, int yCoords, String tipText);

    void onHideTooltip();
}

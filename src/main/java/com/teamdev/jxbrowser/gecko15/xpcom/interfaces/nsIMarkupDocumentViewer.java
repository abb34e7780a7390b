/*
 * Reads or sets the full-page zoom factor, where 1.0 means unscaled.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIMarkupDocumentViewer extends nsISupports {

    String NS_IMARKUPDOCUMENTVIEWER_IID = "{1016d5e8-690f-4d97-8ac5-d50ffa341c46}";

    float getFullZoom();

    void setFullZoom(float fullZoom);
}

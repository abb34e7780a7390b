/*
 * Adds blur to the embedding host window, for taking focus away from it.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIEmbeddingSiteWindow2 extends nsIEmbeddingSiteWindow {

    String NS_IEMBEDDINGSITEWINDOW2_IID = "{e932bf55-0a64-4beb-923a-1f32d3661044}";

    void blur();
}

/*
 * Declares a taskbar preview that holds a tooltip, visibility and active state plus a controller,
 * while drawing and event methods live on the nsITaskbarPreviewController set here.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsITaskbarPreview extends nsISupports {


    String NS_ITASKBARPREVIEW_IID = "{cbfdf766-d002-403b-a3d9-b091c9ad465b}";

    nsITaskbarPreviewController getController();

    void setController(final nsITaskbarPreviewController controller);

    String getTooltip();

    void setTooltip(final String tooltip);

    boolean getVisible();

    void setVisible(final boolean visible);

    boolean getActive();

    void setActive(final boolean active);

    void invalidate();
}

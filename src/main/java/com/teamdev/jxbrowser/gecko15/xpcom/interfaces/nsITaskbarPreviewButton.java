/*
 * Declares a preview button's properties as getter and setter pairs: tooltip, dismiss-on-click,
 * border, disabled, visibility and an image.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsITaskbarPreviewButton extends nsISupports {


    String NS_ITASKBARPREVIEWBUTTON_IID = "{ced8842d-fe37-4767-9a8e-fdfa56510c75}";

    String getTooltip();

    void setTooltip(final String tooltip);

    boolean getDismissOnClick();

    void setDismissOnClick(final boolean dismissOnClick);

    boolean getHasBorder();

    void setHasBorder(final boolean hasBorder);

    boolean getDisabled();

    void setDisabled(final boolean disabled);

    /**
     * The image is an imgIContainer, and a button of this type is what
     * nsITaskbarPreviewController.onClick receives.
     */
    imgIContainer getImage();

    void setImage(final imgIContainer image);

    boolean getVisible();

    void setVisible(final boolean visible);
}

/*
 * Declares the callbacks behind a taskbar preview: size and aspect ratio, drawing into a 2D canvas
 * context, and the close, activate and click events.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsITaskbarPreviewController extends nsISupports {


    String NS_ITASKBARPREVIEWCONTROLLER_IID = "{4fc0afbb-3e22-4fba-ac21-953350af0411}";

    long getWidth();

    long getHeight();

    float getThumbnailAspectRatio();

    boolean drawPreview(final nsIDOMCanvasRenderingContext2D ctx);

    /**
     * Unlike drawPreview, thumbnail drawing is given a target width and height.
     */
    boolean drawThumbnail(final nsIDOMCanvasRenderingContext2D ctx, final long width, final long height);

    void onClose();

    boolean onActivate();

    void onClick(final nsITaskbarPreviewButton btn);
}

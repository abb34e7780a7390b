/*
 * 2D canvas context that renders a window region into the canvas.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMCanvasRenderingContext2D extends nsISupports {

    String NS_IDOMCANVASRENDERINGCONTEXT2D_IID = "{c835c768-2dcc-461c-82f5-3653710d2942}";

    /**
     * Draws the region x,y,w,h of the window over the given background colour.
     */
    void drawWindow(nsIDOMWindow window, float x, float y, float w, float h, String bgColor, long flags);
}

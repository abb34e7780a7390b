/*
 * Captures the browser's page as PNG bytes at a given size, and measures the size the document
 * wants. Both methods do their Gecko work inside XPCOM.invokeAndWait, resizing the browser window
 * and restoring its old size before the block ends. Each passes its result out through an
 * AtomicReference, because the anonymous Runnable cannot assign the caller's locals.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.util;

import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIBaseWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMCanvasRenderingContext2D;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMHTMLCanvasElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindowInternal;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIVariant;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

public class WebPageRenderer {
    public static InputStream render(final nsIWebBrowser browser, final Dimension size) {
        final AtomicReference<String> result = new AtomicReference<String>();
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                nsIBaseWindow baseWindow = XPCOM.queryInterface(browser, nsIBaseWindow.class);
                // One-element arrays act as out parameters for getSize.
                int[] oldWidth = new int[]{0};
                int[] oldHeight = new int[]{0};
                baseWindow.getSize(oldWidth, oldHeight);
                // The page is laid out at the target size before drawing, so an 800x600 request
                // draws an 800x600 area.
                baseWindow.setSize(size.width, size.height, false);
                nsIDOMWindow domWindow = browser.getContentDOMWindow();
                // A canvas created in the page's own document receives the drawing, and it is
                // never inserted into the tree.
                nsIDOMHTMLCanvasElement canvas = XPCOM.queryInterface(domWindow.getDocument().createElementNS("http://www.w3.org/1999/xhtml", "html:canvas"), nsIDOMHTMLCanvasElement.class);
                canvas.setWidth(size.width);
                canvas.setHeight(size.height);
                // Paints the region from 0,0 over a white background. The old size is restored
                // only after this, when the pixels are already in the canvas.
                XPCOM.queryInterface(canvas.getContext("2d"), nsIDOMCanvasRenderingContext2D.class).drawWindow(domWindow, 0.0F, 0.0F, size.width, size.height, "rgb(255,255,255)", 0x00000002l);
                baseWindow.setSize(oldWidth[0], oldHeight[0], true);
                String image = Mozilla.toDataURL(canvas, XPCOM.createComponent("@mozilla.org/variant;1", nsIVariant.class));
                String dataPrefix = "data:image/png;base64,";
                // Drops the 22-character PNG data URL prefix, leaving the Base64 payload.
                String base64Encoded = image.substring(dataPrefix.length());
                result.set(base64Encoded);
            }
        });
        // Decoding runs after invokeAndWait returns, outside the Runnable, and the reference is
        // cleared once the bytes are wrapped.
        byte[] bytes = new Base64Decoder().decode(result.get());
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        result.set(null);
        return inputStream;
    }

    public static Dimension getDocumentPreferredSize(final nsIWebBrowser browser) {
        // Starts as 0x0, which is returned if the Runnable never sets it.
        final AtomicReference<Dimension> result = new AtomicReference<Dimension>(new Dimension());
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                nsIBaseWindow baseWindow = XPCOM.queryInterface(browser, nsIBaseWindow.class);
                int[] oldWidth = new int[]{0};
                int[] oldHeight = new int[]{0};
                baseWindow.getSize(oldWidth, oldHeight);
                // The window shrinks by one pixel each way before sizeToContent. The inner size is
                // read after sizing, and only then is the old size restored.
                baseWindow.setSize(oldWidth[0] - 1, oldHeight[0] - 1, false);
                nsIDOMWindow contentDOMWindow = browser.getContentDOMWindow();
                contentDOMWindow.sizeToContent();
                nsIDOMWindowInternal windowInternal = XPCOM.queryInterface(contentDOMWindow, nsIDOMWindowInternal.class);
                int innerWidth = windowInternal.getInnerWidth();
                int innerHeight = windowInternal.getInnerHeight();
                baseWindow.setSize(oldWidth[0], oldHeight[0], true);
                result.set(new Dimension(innerWidth, innerHeight));
            }
        });
        return result.get();
    }
}

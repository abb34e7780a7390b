/*
 * Plain stand-in for the Cocoa AWT bridge: hosting an NSView in AWT needs native code that can't be
 * had, so the view gets an empty heavyweight canvas.
 */
package com.teamdev.jxbrowser.mac.cocoa.awt;

import java.awt.Canvas;
import java.awt.Component;

public final class CocoaComponentFactory {

    private CocoaComponentFactory() {
    }

    public static Component create(long nsView) {
        return new Canvas();
    }
}

/*
 * Plain stand-in for the Cocoa library: creating an NSView needs native code that can't be had, so
 * no view is made (0).
 */
package com.teamdev.jxbrowser.mac.cocoa;

public final class CocoaLibrary {

    private CocoaLibrary() {
    }

    public static long createNSView() {
        return 0L;
    }
}

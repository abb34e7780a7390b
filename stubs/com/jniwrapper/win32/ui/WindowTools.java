/*
 * Stand-in for JNIWrapper's WindowTools: the native window handle of an AWT component, from JNA.
 */
package com.jniwrapper.win32.ui;

import com.sun.jna.Native;

import java.awt.Component;

public final class WindowTools {

    private WindowTools() {
    }

    public static long getWindowHandle(Component component, boolean heavyweight) {
        return Native.getComponentID(component);
    }
}

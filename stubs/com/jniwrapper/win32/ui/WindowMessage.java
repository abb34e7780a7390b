/*
 * Stand-in for JNIWrapper's WindowMessage: one Win32 message as a window procedure receives it.
 */
package com.jniwrapper.win32.ui;

import com.sun.jna.platform.win32.WinDef;

public class WindowMessage {

    private final Object source;
    private final int msg;
    private final WinDef.WPARAM wParam;
    private final WinDef.LPARAM lParam;

    WindowMessage(Object source, int msg, WinDef.WPARAM wParam, WinDef.LPARAM lParam) {
        this.source = source;
        this.msg = msg;
        this.wParam = wParam;
        this.lParam = lParam;
    }

    public Object getSource() {
        return source;
    }

    public int getMsg() {
        return msg;
    }

    public WinDef.WPARAM getWParam() {
        return wParam;
    }

    public WinDef.LPARAM getLParam() {
        return lParam;
    }
}

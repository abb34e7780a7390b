/*
 * Stand-in for JNIWrapper's WndClass: a Win32 window class registered through User32 with JNA.
 */
package com.jniwrapper.win32.ui;

import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinUser;

/**
 * Sets only the procedure, running module and name fields; a failed RegisterClassEx throws
 * IllegalStateException.
 */
public class WndClass {

    private final WindowProc windowProc;
    private final String name;

    public WndClass(WindowProc windowProc, String name) {
        this.windowProc = windowProc;
        this.name = name;
    }

    public void register() {
        WinUser.WNDCLASSEX windowClass = new WinUser.WNDCLASSEX();
        windowClass.lpfnWndProc = windowProc.getCallback();
        windowClass.hInstance = Kernel32.INSTANCE.GetModuleHandle(null);
        windowClass.lpszClassName = name;
        if (User32.INSTANCE.RegisterClassEx(windowClass).intValue() == 0) {
            throw new IllegalStateException("Can't register window class " + name);
        }
    }
}

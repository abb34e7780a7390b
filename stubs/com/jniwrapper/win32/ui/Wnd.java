/*
 * Stand-in for JNIWrapper's win32 Wnd: a Win32 window handle and the User32 calls on it, through JNA.
 */
package com.jniwrapper.win32.ui;

import com.jniwrapper.win32.Handle;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;

/**
 * Holds the handle as a long and wraps it in a JNA HWND for each User32 call; the void methods
 * drop User32's results, and createWindow narrows coordinates to int and gives a Wnd of 0 when
 * CreateWindowEx fails.
 */
public class Wnd {

    private final long value;

    public Wnd(long value) {
        this.value = value;
    }

    public static Wnd createWindow(int exStyle, String className, String windowName, int style,
                                   long x, long y, long width, long height, Wnd parent,
                                   Handle menu, Handle instance, Handle param) {
        WinDef.HWND hwnd = User32.INSTANCE.CreateWindowEx(exStyle, className, windowName, style,
                (int) x, (int) y, (int) width, (int) height, parent.toHWND(),
                new WinDef.HMENU(menu.toPointer()), hInstance(instance),
                new WinDef.LPVOID(param.toPointer()));
        return new Wnd(hwnd == null ? 0 : Pointer.nativeValue(hwnd.getPointer()));
    }

    private static WinDef.HINSTANCE hInstance(Handle instance) {
        WinDef.HINSTANCE hInstance = new WinDef.HINSTANCE();
        hInstance.setPointer(instance.toPointer());
        return hInstance;
    }

    WinDef.HWND toHWND() {
        return new WinDef.HWND(new Pointer(value));
    }

    public long getValue() {
        return value;
    }

    public boolean isNull() {
        return value == 0;
    }

    public void setParent(Wnd parent) {
        User32.INSTANCE.SetParent(toHWND(), parent.toHWND());
    }

    public void show(ShowWindowCommand command) {
        User32.INSTANCE.ShowWindow(toHWND(), command.value);
    }

    public WinDef.RECT getClientRect() {
        WinDef.RECT rect = new WinDef.RECT();
        User32.INSTANCE.GetClientRect(toHWND(), rect);
        return rect;
    }

    public void invalidateRect(WinDef.RECT rect, boolean erase) {
        User32.INSTANCE.InvalidateRect(toHWND(), rect, erase);
    }

    public void moveWindow(int x, int y, int width, int height, boolean repaint) {
        User32.INSTANCE.MoveWindow(toHWND(), x, y, width, height, repaint);
    }

    public void destroy() {
        User32.INSTANCE.DestroyWindow(toHWND());
    }

    public enum ShowWindowCommand {
        HIDE(0),
        SHOWNORMAL(1);

        private final int value;

        ShowWindowCommand(int value) {
            this.value = value;
        }
    }
}

/*
 * Stand-in for JNIWrapper's WindowProc: a window procedure that offers each message to its listeners
 * and hands the rest on (User32 subclassing through JNA).
 */
package com.jniwrapper.win32.ui;

import com.sun.jna.CallbackReference;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinUser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WindowProc {

    private final List<WindowMessageListener> listeners = new CopyOnWriteArrayList<WindowMessageListener>();
    private final WinUser.WindowProc callback = new WinUser.WindowProc() {
        public WinDef.LRESULT callback(WinDef.HWND hwnd, int msg, WinDef.WPARAM wParam, WinDef.LPARAM lParam) {
            WindowMessage message = new WindowMessage(WindowProc.this, msg, wParam, lParam);
            for (WindowMessageListener listener : listeners) {
                if (listener.canHandle(message, true)) {
                    return new WinDef.LRESULT(listener.handle(message));
                }
            }
            if (previous != null) {
                return User32.INSTANCE.CallWindowProc(previous, hwnd, msg, wParam, lParam);
            }
            return User32.INSTANCE.DefWindowProc(hwnd, msg, wParam, lParam);
        }
    };
    private final Wnd wnd;
    private Pointer previous;

    public WindowProc() {
        this(null);
    }

    public WindowProc(Wnd wnd) {
        this.wnd = wnd;
    }

    public Wnd getWnd() {
        return wnd;
    }

    public void addMessageListener(WindowMessageListener listener) {
        listeners.add(listener);
    }

    WinUser.WindowProc getCallback() {
        return callback;
    }

    /**
     * Puts this procedure in place of the window's own, which then gets the messages it leaves.
     */
    public void substitute() {
        previous = User32.INSTANCE.SetWindowLongPtr(wnd.toHWND(), WinUser.GWL_WNDPROC,
                CallbackReference.getFunctionPointer(callback));
    }
}

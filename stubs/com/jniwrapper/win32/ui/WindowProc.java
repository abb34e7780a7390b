/*
 * Stand-in for JNIWrapper's WindowProc: a window procedure that offers each message to its listeners
 * and hands the rest on (User32 subclassing through JNA).
 */
package com.jniwrapper.win32.ui;

import com.sun.jna.CallbackReference;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinUser;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WindowProc {

    private static final int WM_NCDESTROY = 0x0082;
    // JNA frees a callback's native code once the Java callback is collected, so each installed
    // procedure stays reachable from here.
    private static final Set<WindowProc> INSTALLED = ConcurrentHashMap.newKeySet();

    private final List<WindowMessageListener> listeners = new CopyOnWriteArrayList<WindowMessageListener>();
    private final WinUser.WindowProc callback = new WinUser.WindowProc() {
        public WinDef.LRESULT callback(WinDef.HWND hwnd, int msg, WinDef.WPARAM wParam, WinDef.LPARAM lParam) {
            if (msg == WM_NCDESTROY) {
                // The window's last message: its procedure is no longer installed after it.
                INSTALLED.remove(WindowProc.this);
            }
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
        Pointer procedure = CallbackReference.getFunctionPointer(callback);
        // A 32-bit user32.dll has no SetWindowLongPtrW export; SetWindowLongW does the same there.
        if (Native.POINTER_SIZE == 4) {
            previous = new Pointer(User32.INSTANCE.SetWindowLong(wnd.toHWND(), WinUser.GWL_WNDPROC,
                    (int) Pointer.nativeValue(procedure)) & 0xFFFFFFFFL);
        } else {
            previous = User32.INSTANCE.SetWindowLongPtr(wnd.toHWND(), WinUser.GWL_WNDPROC, procedure);
        }
        INSTALLED.add(this);
    }
}

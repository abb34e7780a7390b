/*
 * Stand-in for JNIWrapper's win32 DC: a device context, painted through user32's FillRect with JNA.
 */
package com.jniwrapper.win32.gdi;

import com.sun.jna.Function;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.WinDef;

public class DC {

    private final Pointer handle;

    public DC(WinDef.WPARAM wParam) {
        handle = new Pointer(wParam.longValue());
    }

    public void fillRect(WinDef.RECT rect, Brush brush) {
        Function fillRect = Function.getFunction("user32", "FillRect", Function.ALT_CONVENTION);
        fillRect.invokeInt(new Object[]{handle, rect, brush.getHandle()});
    }
}

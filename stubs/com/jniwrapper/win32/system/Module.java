/*
 * Stand-in for JNIWrapper's win32 Module: the handle of the running module, from Kernel32 through JNA.
 */
package com.jniwrapper.win32.system;

import com.jniwrapper.win32.Handle;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.Kernel32;

public final class Module {

    private Module() {
    }

    public static Handle getCurrent() {
        return new Handle(Pointer.nativeValue(Kernel32.INSTANCE.GetModuleHandle(null).getPointer()));
    }
}

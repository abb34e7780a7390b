/*
 * Stand-in for JNIWrapper's win32 Handle: a Win32 handle value.
 */
package com.jniwrapper.win32;

import com.sun.jna.Pointer;

public class Handle {

    private final long value;

    public Handle(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public Pointer toPointer() {
        return value == 0 ? null : new Pointer(value);
    }
}

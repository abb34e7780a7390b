/*
 * Stand-in for JNIWrapper's ULongInt: a native unsigned long (JNA NativeLong), as argument or result.
 */
package com.jniwrapper;

import com.sun.jna.NativeLong;

public class ULongInt extends Parameter {

    private long value;

    public ULongInt() {
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    protected Object toNative() {
        return new NativeLong(value);
    }

    @Override
    protected void fromNative(Object value) {
        this.value = ((NativeLong) value).longValue();
    }
}

/*
 * Stand-in for JNIWrapper's UInt32: a 32-bit integer argument of a native call, passed through JNA.
 */
package com.jniwrapper;

public class UInt32 extends Parameter {

    private int value;

    public UInt32(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    protected Object toNative() {
        return value;
    }

    @Override
    protected void fromNative(Object value) {
        this.value = ((Number) value).intValue();
    }
}

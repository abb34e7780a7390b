/*
 * Stand-in for JNIWrapper's Int: a C int argument or result of a native call, passed through JNA.
 */
package com.jniwrapper;

public class Int extends Parameter {

    private int value;

    public Int(int value) {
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

/*
 * Stand-in for JNIWrapper's IntBool: a boolean passed to native code as an int (0 or 1), through JNA.
 */
package com.jniwrapper;

public class IntBool extends Parameter {

    private final boolean value;

    public IntBool(boolean value) {
        this.value = value;
    }

    @Override
    protected Object toNative() {
        return value ? 1 : 0;
    }
}

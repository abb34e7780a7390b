/*
 * Stand-in for JNIWrapper's AnsiString: a C string argument of a native call, passed through JNA.
 */
package com.jniwrapper;

public class AnsiString extends Parameter {

    private final String value;

    public AnsiString(String value) {
        this.value = value;
    }

    @Override
    protected Object toNative() {
        return value;
    }
}

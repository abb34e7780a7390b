/*
 * Stand-in for JNIWrapper's Int32: a 32-bit integer argument of a native call, passed through JNA.
 */
package com.jniwrapper;

public class Int32 extends Int {

    public Int32(int value) {
        super(value);
    }
}

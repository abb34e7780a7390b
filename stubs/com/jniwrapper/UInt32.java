/*
 * Stand-in for JNIWrapper's UInt32: a 32-bit integer argument of a native call, passed through JNA.
 */
package com.jniwrapper;

public class UInt32 extends Int {

    public UInt32(int value) {
        super(value);
    }
}

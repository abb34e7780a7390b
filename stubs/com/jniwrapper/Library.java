/*
 * Stand-in for JNIWrapper's Library: a native library whose functions and variables are found by
 * name through JNA.
 */
package com.jniwrapper;

import com.sun.jna.NativeLibrary;

public class Library {

    private final NativeLibrary library;

    public Library(String name) {
        library = NativeLibrary.getInstance(name);
    }

    public Function getFunction(String name) {
        return new Function(library.getFunction(name));
    }

    /**
     * Reads a pointer-sized global variable of the library into {@code value}.
     */
    public void getVariable(String name, Parameter value) {
        value.fromNative(library.getGlobalVariableAddress(name).getPointer(0));
    }
}

/*
 * Stand-in for JNIWrapper's Parameter: a value passed to or returned from a native call, handed to JNA.
 */
package com.jniwrapper;

public abstract class Parameter {

    /**
     * The value as JNA passes it to a native function.
     */
    protected abstract Object toNative();

    /**
     * The Java type that JNA returns for a holder of this kind.
     */
    protected Class<?> nativeType() {
        return toNative().getClass();
    }

    /**
     * Takes the value that a native call returned or wrote.
     */
    protected void fromNative(Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " can't hold a native result");
    }
}

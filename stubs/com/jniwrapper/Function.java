/*
 * Stand-in for JNIWrapper's Function: a native function looked up by name, called through JNA.
 */
package com.jniwrapper;

public class Function {

    private final com.sun.jna.Function function;

    Function(com.sun.jna.Function function) {
        this.function = function;
    }

    /**
     * Calls the function; {@code returnValue} receives the result, or is null for a void function.
     */
    public void invoke(Parameter returnValue, Parameter... args) {
        Object[] nativeArgs = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            nativeArgs[i] = args[i].toNative();
        }
        if (returnValue == null) {
            function.invokeVoid(nativeArgs);
        } else {
            returnValue.fromNative(function.invoke(returnValue.nativeType(), nativeArgs));
        }
    }
}

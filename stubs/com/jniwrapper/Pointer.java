/*
 * Stand-in for JNIWrapper's Pointer: a pointer to a structure, and Pointer.Void, a void* passed to
 * and returned from native calls through JNA.
 */
package com.jniwrapper;

public class Pointer extends Parameter {

    private final Parameter referent;

    public Pointer(Parameter referent) {
        this.referent = referent;
    }

    public Parameter getReferent() {
        return referent;
    }

    @Override
    protected Object toNative() {
        return referent.toNative();
    }

    public static class Void extends Parameter {

        private long value;

        public Void() {
        }

        public Void(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }

        @Override
        protected Object toNative() {
            return new com.sun.jna.Pointer(value);
        }

        @Override
        protected Class<?> nativeType() {
            return com.sun.jna.Pointer.class;
        }

        @Override
        protected void fromNative(Object value) {
            this.value = com.sun.jna.Pointer.nativeValue((com.sun.jna.Pointer) value);
        }
    }
}

/*
 * Stand-in for JNIWrapper's Structure: a native structure made of member parameters.
 */
package com.jniwrapper;

public class Structure extends Parameter {

    private Parameter[] members = new Parameter[0];

    protected void init(Parameter... members) {
        this.members = members;
    }

    public Parameter getMember(int index) {
        return members[index];
    }

    @Override
    protected Object toNative() {
        throw new UnsupportedOperationException("A structure is passed by pointer");
    }
}

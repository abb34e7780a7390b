/*
 * Script error kinds, keyed by the native flag value each one stands for.
 */
package com.teamdev.jxbrowser.gecko15.console;

public enum ScriptErrorType {

    ERROR(0),
    WARNING(1),
    EXCEPTION(2),
    STRICT(4);

    private final long value;

    ScriptErrorType(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    /**
     * Looks the value up linearly; any other value, such as 3, throws IllegalArgumentException.
     */
    public static ScriptErrorType valueOf(long value) {
        for(ScriptErrorType type : values()) {
            if(type.getValue() == value) {
                return type;
            }
        }
        throw new IllegalArgumentException();
    }
}

package com.teamdev.jxbrowser.gecko15.xpcom;

import java.util.HashMap;
import java.util.Map;

/**
 * XPCOM result codes: their text and the module that raised them.
 */
public final class XPCOMError {

    private static final Map<Long, String> NAMES = new HashMap<Long, String>();

    static {
        NAMES.put(0x80004001L, "NS_ERROR_NOT_IMPLEMENTED");
        NAMES.put(0x80004002L, "NS_ERROR_NO_INTERFACE");
        NAMES.put(0x80004003L, "NS_ERROR_NULL_POINTER");
        NAMES.put(0x80004004L, "NS_ERROR_ABORT");
        NAMES.put(0x80004005L, "NS_ERROR_FAILURE");
        NAMES.put(0x8000ffffL, "NS_ERROR_UNEXPECTED");
        NAMES.put(0x8007000eL, "NS_ERROR_OUT_OF_MEMORY");
        NAMES.put(0x80070057L, "NS_ERROR_INVALID_ARG");
        NAMES.put(0x80040111L, "NS_ERROR_NOT_AVAILABLE");
        NAMES.put(0x804b0002L, "NS_BINDING_ABORTED");
    }

    private XPCOMError() {
    }

    /**
     * The text that follows an exception's message: the code's name where it is known, then the code
     * in decimal and in hex, e.g. "NS_ERROR_ABORT, code 2147500036 = 0x80004004".
     */
    public static String errorText(long errorCode) {
        String name = NAMES.get(errorCode);
        String code = "code " + errorCode + " = 0x" + Long.toHexString(errorCode);
        return name == null ? code : name + ", " + code;
    }

    /**
     * The module of a result code, as NS_ERROR_GET_MODULE computes it (21 is the security module).
     */
    public static int getModule(long status) {
        return (int) (((status >>> 16) - 0x45) & 0x1FFF);
    }
}

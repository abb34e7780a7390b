package com.teamdev.jxbrowser.gecko15.xpcom;

/**
 * Exception thrown whenever an XPCOM specific error occurs.
 */
public class XPCOMException extends RuntimeException {
    /**
     * The raw code. Constructors taking a message append a form of it to the text, but the
     * code-and-cause constructor does not.
     */
    public final long errorCode;

    /**
     * Constructs a new exception for an unspecified internal XPCOM error.
     */
    public XPCOMException() {
        // Both constructors without an explicit code use this same default code.
        this(2147500037L, "Unspecified internal XPCOM error");
    }

    /**
     * Constructs a new exception with the specified detail message.
     *
     * @param message the detailed message.
     */
    public XPCOMException(String message) {
        this(2147500037L, message);
    }

    /**
     * Constructs a new exception with the specified XPCOM error code.
     *
     * @param errorCode the XPCOM error code.
     */
    public XPCOMException(long errorCode) {
        this(errorCode, "XPCOM error");
    }

    /**
     * Constructs a new exception with the specified XPCOM error code and detail message.
     *
     * @param errorCode the XPCOM error code.
     * @param message the detailed message.
     */
    public XPCOMException(long errorCode, String message) {
        // The message is followed by the code representation in parentheses.
        super(message + " (" + XPCOMError.errorText(errorCode) + ")");
        this.errorCode = errorCode;
    }

    /**
     * Constructs a new exception with the specified XPCOM error code and the specified cause.
     *
     * @param errorCode the XPCOM error code.
     * @param cause the cause (which is saved for later retrieval by the {@link Throwable#getCause()} method).
     *             (A {@code null} value is permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public XPCOMException(long errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}

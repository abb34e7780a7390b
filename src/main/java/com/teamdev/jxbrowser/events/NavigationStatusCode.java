package com.teamdev.jxbrowser.events;

/**
 * How a navigation ended: OK, unknown, or the code and text of a failed HTTP request.
 */
public class NavigationStatusCode {

    public static final NavigationStatusCode OK = new NavigationStatusCode(0, "OK");
    public static final NavigationStatusCode UNKNOWN = new NavigationStatusCode(-1, "Unknown");

    private final long code;
    private final String message;

    public NavigationStatusCode(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}

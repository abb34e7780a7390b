package com.teamdev.jxbrowser.script;

/**
 * A script could not be run, or failed.
 */
public class JavaScriptException extends RuntimeException {

    public JavaScriptException(String message) {
        super(message);
    }
}

/*
 * Immutable event for one script error: the watcher as source, plus the script's source name,
 * line, message and type, all set in the constructor.
 */
package com.teamdev.jxbrowser.script;

import java.util.EventObject;

/**
 * An error that a page's script raised.
 */
public class ScriptErrorEvent extends EventObject {

    private final String sourceName;
    private final int line;
    private final String message;
    private final ScriptErrorType type;

    public ScriptErrorEvent(ScriptErrorWatcher source, String sourceName, int line, String message,
                            ScriptErrorType type) {
        // EventObject keeps the watcher as source and throws IllegalArgumentException when it is
        // null.
        super(source);
        this.sourceName = sourceName;
        this.line = line;
        this.message = message;
        this.type = type;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getLine() {
        return line;
    }

    public String getMessage() {
        return message;
    }

    public ScriptErrorType getType() {
        return type;
    }
}

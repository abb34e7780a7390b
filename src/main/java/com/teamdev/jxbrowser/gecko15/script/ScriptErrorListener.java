/*
 * Keeps the message of the latest script error from the console, so a waiting caller can poll for
 * it.
 */
package com.teamdev.jxbrowser.gecko15.script;

import com.teamdev.jxbrowser.gecko15.console.ConsoleListener;
import com.teamdev.jxbrowser.gecko15.console.ScriptErrorEvent;

class ScriptErrorListener implements ConsoleListener {

    private String errorMessage;

    public ScriptErrorListener() {
    }

    public void actionPerformed(ScriptErrorEvent event) {
        String message = event.getMessage();
        // A null or empty message becomes a fixed text, so every event makes hasError true. A
        // later event replaces the earlier message.
        errorMessage = message != null && message.length() > 0 ? message : "JavaScript error";
    }

    public boolean hasError() {
        return errorMessage != null && errorMessage.length() > 0;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

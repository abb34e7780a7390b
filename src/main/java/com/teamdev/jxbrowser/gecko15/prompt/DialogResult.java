/*
 * Holds the close status that every dialog result subclass shares.
 */
package com.teamdev.jxbrowser.gecko15.prompt;

public class DialogResult {
    private final CloseStatus status;

    public DialogResult(CloseStatus status) {
        this.status = status;
    }

    public CloseStatus getCloseStatus() {
        return status;
    }
}

/*
 * Outcome of a dialog: OK when it was accepted, CANCEL when it was dismissed.
 */
package com.teamdev.jxbrowser.gecko15.prompt;

public enum CloseStatus {
    OK, CANCEL
}

/*
 * Pairs a dialog close status with the text the user entered in a prompt.
 */
package com.teamdev.jxbrowser.gecko15.prompt;

public class PromptResult extends DialogResult {
    private final String value;

    public PromptResult(CloseStatus status, String value) {
        super(status);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Carries the status of a selection dialog and the chosen item's text; the one-argument
 * constructor leaves the item null.
 */
package com.teamdev.jxbrowser.gecko15.prompt;

public class SelectResult extends DialogResult {
    private final String selectedValue;

    public SelectResult(CloseStatus status) {
        this(status, null);
    }

    public SelectResult(CloseStatus status, String selectedValue) {
        super(status);
        this.selectedValue = selectedValue;
    }

    public String getSelectedValue() {
        return selectedValue;
    }
}

/*
 * Holder of a dialog's browser, message, title and parent component, all final and set once by the
 * constructor; PromptDialogParams extends it with a value that can change.
 */
package com.teamdev.jxbrowser.prompt;

import com.teamdev.jxbrowser.Browser;

import java.awt.Component;

/**
 * What a JavaScript dialog shows, and where.
 */
public class DialogParams {

    private final Browser browser;
    private final String message;
    private final String title;
    private final Component parentComponent;

    /**
     * Stores the arguments as given, without null checks.
     */
    public DialogParams(Browser browser, String message, String title, Component parentComponent) {
        this.browser = browser;
        this.message = message;
        this.title = title;
        this.parentComponent = parentComponent;
    }

    public Browser getBrowser() {
        return browser;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public Component getParentComponent() {
        return parentComponent;
    }
}

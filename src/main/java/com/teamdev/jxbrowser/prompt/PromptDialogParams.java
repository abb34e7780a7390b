package com.teamdev.jxbrowser.prompt;

import com.teamdev.jxbrowser.Browser;

import java.awt.Component;

/**
 * A dialog that asks for a value: the prompt service reads the default value and sets the answer.
 */
public class PromptDialogParams extends DialogParams {

    private String value;

    public PromptDialogParams(Browser browser, String message, String title, String value,
                              Component parentComponent) {
        super(browser, message, title, parentComponent);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Answers every dialog with no user interaction. Alerts are ignored, while prompts, confirmations,
 * logins and password requests come back cancelled. Selections return null, which
 * PromptWatcher.select treats as cancellation. PromptWatcher uses this handler whenever no
 * provider supplies one for a window.
 */
package com.teamdev.jxbrowser.gecko15.prompt;

import java.util.List;

public class SilentPromptHandler implements PromptHandler {
    @Override
    public void alertRequested(String title, String message) {
    }

    @Override
    public PromptResult promptRequested(String title, String message, String defaultValue) {
        // Echoes the default value, but the CANCEL status stops PromptWatcher from writing it
        // back.
        return new PromptResult(CloseStatus.CANCEL, defaultValue);
    }

    @Override
    public CloseStatus confirmationRequested(String title, String message) {
        return CloseStatus.CANCEL;
    }

    @Override
    public ConfirmationBoxCloseStatus confirmationBoxRequested(String title, String message,
                                                               List<String> buttonLabels, ConfirmationBoxCloseStatus defaultStatus) {
        // Reports position 0, the first button, whatever the labels or the default.
        return ConfirmationBoxCloseStatus.FIRST_BUTTON_PRESSED;
    }

    @Override
    public LoginResult loginRequested(String title, String message, String hostname,
                                      String username, String password, String loginSchemaFormat,
                                      boolean checkValue) {
        return new LoginResult(CloseStatus.CANCEL);
    }

    @Override
    public LoginResult passwordRequested(String title, String message, String password,
                                         String loginSchemaFormat, boolean checkValue) {
        return new LoginResult(CloseStatus.CANCEL);
    }

    @Override
    public SelectResult selectRequested(String title, String message, List<String> list) {
        return null;
    }
}

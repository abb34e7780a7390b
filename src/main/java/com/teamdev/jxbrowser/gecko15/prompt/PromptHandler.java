package com.teamdev.jxbrowser.gecko15.prompt;

import java.util.List;

/**
 * Used to handle a different types of dialogs rendered by browser.
 */
public interface PromptHandler {
    /**
     * Invoked when a Javascript alert is triggered.
     *
     * @param title   the title of the browser window that triggered the alert
     * @param message the message of the alert
     */
    void alertRequested(String title, String message);

    /**
     * Invoked when a Javascript prompt is triggered.
     *
     * @param title        the title of the browser window that triggered the prompt
     * @param message      the message of the prompt
     * @param defaultValue the default value of the prompt input box
     * @return the {@link PromptResult} that indicates the status of dialog and input value
     */
    PromptResult promptRequested(String title, String message, String defaultValue);

    /**
     * Invoked when a Javascript confirmation is triggered.
     *
     * @param title   the title of the browser window that triggered the prompt
     * @param message the message of the confirmation
     * @return the {@link CloseStatus} that indicates whenever the user confirmed
     *         the dialog or not
     */
    CloseStatus confirmationRequested(String title, String message);

    /**
     * Invoked when a confirmation with custom buttons is requested.
     *
     * @param title  the title of the browser window that triggered the prompt
     * @param message the message of the confirmation
     * @param buttonLabels all button titles
     * @param defaultStatus the default status
     * @return the {@link ConfirmationBoxCloseStatus} that indicates which button the user pressed
     */
    ConfirmationBoxCloseStatus confirmationBoxRequested(String title, String message, List<String> buttonLabels,
                                                        ConfirmationBoxCloseStatus defaultStatus);

    /**
     * Invoked when a login dialog is requested.
     *
     * @param title             the title of the browser window that triggered the login
     * @param message           the message of the login
     * @param hostname          the hostname of the login
     * @param username          the default userName
     * @param password          the default password
     * @param loginSchemaFormat the expected format of the login
     * @param checkValue        the default value of the remember my password checkbox
     * @return the {@link LoginResult} that indicates whether the user entered credentials and
     *         clicked login
     */
    LoginResult loginRequested(String title, String message, String hostname, String username,
                               String password, String loginSchemaFormat, boolean checkValue);

    /**
     * Invoked when a password dialog is requested.
     *
     * @param title             the title of the browser window that triggered the prompt
     * @param message           the message of the password dialog
     * @param password          the default password
     * @param loginSchemaFormat the expected format of the login
     * @param checkValue        the default value of the remember my password checkbox
     * @return the {@link LoginResult} that indicates whether the user entered credentials and
     *         clicked login
     */
    LoginResult passwordRequested(String title, String message, String password,
                                  String loginSchemaFormat, boolean checkValue);

    /**
     * Invoked when a selection dialog is requested.
     *
     * @param title   the title of the browser window that triggered the selection
     * @param message the message of the selection
     * @param list    the list of items
     * @return the {@link SelectResult} that indicates the selected item
     */
    SelectResult selectRequested(String title, String message, List<String> list);

}

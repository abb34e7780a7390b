/*
 * Carries the close status, credentials and remember-password checkbox state from a login or
 * password dialog.
 */
package com.teamdev.jxbrowser.gecko15.prompt;

public class LoginResult extends DialogResult {
    private final String domain;
    private final String userName;
    private final String password;
    private final boolean checkValue;

    /**
     * Every constructor chains to the five-argument one, which alone can set a domain. This form
     * leaves the credentials null, and the three-argument form, like this one, sets the checkbox
     * to false.
     */
    public LoginResult(CloseStatus status) {
        this(status, null, null);
    }

    public LoginResult(CloseStatus status, String userName, String password) {
        this(status, null, userName, password, false);
    }

    public LoginResult(CloseStatus status, String userName, String password, boolean checkValue) {
        this(status, null, userName, password, checkValue);
    }

    public LoginResult(CloseStatus status, String domain, String userName,
                       String password, boolean checkValue) {
        super(status);
        this.domain = domain;
        this.userName = userName;
        this.password = password;
        this.checkValue = checkValue;
    }

    public String getDomain() {
        return domain;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public boolean isCheckValue() {
        return checkValue;
    }
}

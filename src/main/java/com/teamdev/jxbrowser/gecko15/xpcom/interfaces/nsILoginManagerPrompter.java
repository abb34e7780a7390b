package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILoginManagerPrompter
 */
public interface nsILoginManagerPrompter extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. init ties the prompter to a window, so
     * it comes before any prompt. In promptToChangePasswordWithUsernames, count gives how many
     * entries of logins are offered to the user.
     */
    public static final String NS_ILOGINMANAGERPROMPTER_IID =
            "{68b3cb59-51b8-4c57-bd7f-b2ce955a593d}";

    /**
     * Initialize the component and tie it to an nsIDOMWindow.
     * 
     * NOTE: The <i>nsIDOMWindow</i> C++ type is defined in nsIDOMWindow.idl.
     */
    public void init(final nsIDOMWindow aWindow);
    /**
     * Prompt the user to potentially save the given login.
     */
    public void promptToSavePassword(final nsILoginInfo aLogin);
    /**
     * Prompt the user to change the stored password for oldLogin to the one
     * of newLogin.
     */
    public void promptToChangePassword(final nsILoginInfo oldLogin, final nsILoginInfo newLogin);
    /**
     * A more general version of promptToChangePassword, which allows the
     * user to choose between several possible logins for which they should
     * update the password.
     */
    public void promptToChangePasswordWithUsernames(final nsILoginInfo[] logins, final long count, final nsILoginInfo newLogin);
}

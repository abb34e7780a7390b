/*
 * Modal dialogs for a page: alert, confirm, text prompt, password prompt, username and password
 * prompt, and list selection. Variants that take checkMsg also show a checkbox, whose state is
 * read from and written back to checkValue. Boolean results report whether the user accepted, and
 * edited text comes back in the String arrays.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPrompt extends nsISupports {

    String NS_IPROMPT_IID = "{a63f70c0-148b-11d3-9333-00104ba0fd40}";

    void alert(String dialogTitle, String text);

    void alertCheck(String dialogTitle, String text, String checkMsg, boolean[] checkValue);

    boolean confirm(String dialogTitle, String text);

    boolean confirmCheck(String dialogTitle, String text, String checkMsg, boolean[] checkValue);

    /**
     * Returns the index of the pressed button, 0 to 2; buttonFlags describes the buttons, and the
     * titles fill in custom labels.
     */
    int confirmEx(String dialogTitle, String text, long buttonFlags, String button0Title, String button1Title, String button2Title, String checkMsg, boolean[] checkValue);

    boolean prompt(String dialogTitle, String text, String[] value, String checkMsg, boolean[] checkValue);

    boolean promptPassword(String dialogTitle, String text, String[] password, String checkMsg, boolean[] checkValue);

    boolean promptUsernameAndPassword(String dialogTitle, String text, String[] username, String[] password, String checkMsg, boolean[] checkValue);

    /**
     * outSelection receives the index of the item the user picked from the count entries in
     * selectList.
     */
    boolean select(String dialogTitle, String text, long count, String[] selectList, int[] outSelection);
}

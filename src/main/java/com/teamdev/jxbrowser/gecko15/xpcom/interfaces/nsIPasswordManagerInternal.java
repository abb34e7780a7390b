/*
 * Extends login storage with a lookup whose results come back through output arrays, with adds
 * that also record the form field names and optionally a realm, and with a load of entries from a
 * file.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPasswordManagerInternal extends nsISupports {
  public static final String NS_IPASSWORDMANAGERINTERNAL_IID =
    "{a448531f-dc92-4dc1-9012-da841febcbe0}";

  /**
   * The method returns void, so a found entry can only reach the caller through the out-prefixed
   * arrays.
   */
  void findPasswordEntry(String aHostname,
                         String aUsername,
                         String aPassword,
                         String[] outHostname,
                         String[] outUsername,
                         String[] outPassword);

  void addUserFull(String aHostname,
                   String aUsername,
                   String aPassword,
                   String aUsernameField,
                   String aPasswordField);

  /**
   * Takes the same parameters as addUserFull, plus a trailing realm string.
   */
  void addUserFull2(String aHostname,
                    String aUsername,
                    String aPassword,
                    String aUsernameField,
                    String aPasswordField,
                    String aRealm);

  void readPasswords(nsIFile aPasswordFile);
}

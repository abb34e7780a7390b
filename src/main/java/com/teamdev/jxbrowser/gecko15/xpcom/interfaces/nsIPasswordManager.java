/*
 * Manages saved logins keyed by hostname and username, and a separate set of rejected hostnames,
 * with add, remove and enumeration calls for each.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPasswordManager extends nsISupports {
  public static final String NS_IPASSWORDMANAGER_IID =
    "{173562f0-2173-11d5-a54c-0010a401eb10}";

  void addUser(String hostname,
               String username,
               String password);

  void removeUser(String hostname,
                  String username);

  void addReject(String hostname);

  void removeReject(String hostname);

  nsISimpleEnumerator getEnumerator();

  nsISimpleEnumerator getRejectEnumerator();
}

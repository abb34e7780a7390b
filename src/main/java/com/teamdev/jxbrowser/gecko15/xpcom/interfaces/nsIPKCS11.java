/*
 * Adds and removes PKCS #11 modules, each named by a string.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPKCS11 extends nsISupports {
  public static final String NS_IPKCS11_IID =
    "{5743f870-958e-4f02-aef2-c0afeef67f05}";

  void deleteModule(String moduleName);

  /**
   * Both flag sets pass as plain ints, and no constants for them are declared here.
   */
  void addModule(String moduleName,
                 String libFileName,
                 int cryptoMechanismFlags,
                 int cipherFlags);
}

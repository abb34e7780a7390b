package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * A permission granted or denied to a host for a given type.
 */
public interface nsIPermission extends nsISupports {
  /**
   * One permission covers exactly one host and type pair, so a host with several types has several
   * permission objects.
   */
  public static final String NS_IPERMISSION_IID =
    "{5036f0f6-f77b-4168-9d57-a1c0dd66cf02}";

  /**
   * Host we're talking about. Eg. mozilla.org
   */
  String getHost();

  /**
   * Type of permission. Eg. cookie, image
   */
  String getType();

  /**
   * Capability. Eg. nsIPermissionManager::ALLOW_ACTION, nsIPermissionManager::DENY_ACTION
   */
  long getCapability();
}

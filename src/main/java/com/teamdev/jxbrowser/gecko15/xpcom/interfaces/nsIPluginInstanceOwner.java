package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * This is the owner side of a plugin instance. setInstance here and setOwner on nsIPluginInstance
 * link the two, so both links should be set together.
 */
public interface nsIPluginInstanceOwner extends nsISupports {
  public static final String NS_IPLUGININSTANCEOWNER_IID =
    "{23bd0a76-a5dc-4a1d-be76-13d7a0dfd9ff}";

  /**
   * entry point for script to set the plugin instance.
   *
   * @param aInstance A plugin instance.
   */
  void setInstance(nsIPluginInstance aInstance);

  void getInstance(long aResult);

  void getWindow(long aWindow);

  long getMode();

  void createWidget();

  //Called to notify the instance of its status string.
  void showStatus(String status);

  nsISupports getDocument();

  void invalidateRect(long invalidRect);

  void invalidateRegion(long invalidRegion);

  void forceRedraw();

  void getNetscapeWindow(long value);
}

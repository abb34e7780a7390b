/*
 * Plugin entry object with initialize and shutdown calls, instance creation through an output
 * array, and MIME description and value queries.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPlugin extends nsISupports {
  public static final String NS_IPLUGIN_IID =
    "{0937fb08-16e8-4365-babf-88e09e4e33a4}";

  void createPluginInstance(nsIPluginInstance[] aResult);

  void initialize();

  void shutdown();

  void getMIMEDescription(byte[][] aResult);

  void getValue(long aVariable,
                long aValue);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * An interface that allows setting of the stream listener on a plugin
 * document.
 */
public interface nsIPluginDocument extends nsISupports {
  /**
   * This identifies the interface to XPCOM when a document is queried for plugin support, and must
   * match the native IID exactly.
   */
  public static final String NS_IPLUGINDOCUMENT_IID =
    "{e4be1d0a-9f24-4d69-bec5-245726ab85fb}";

  /**
   * Set the stream listener for this document.  This must be called as part of
   * the document creation process; it will have no effect if called later.
   */
  void setStreamListener(nsIStreamListener aStreamListener);

  void print();

  /**
   * If the plugin document will be instantiating the plugin itself.
   */
  boolean getWillHandleInstantiation();
}

/*
 * Receives callbacks for one plugin stream: start, data chunks with a length, a file name, and
 * stop with a status, each given the stream's nsIPluginStreamInfo.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPluginStreamListener extends nsISupports {
  public static final String NS_IPLUGINSTREAMLISTENER_IID =
    "{02c9dad7-d9dd-4f36-bd5e-93ca404a31bc}";

  void onStartBinding(nsIPluginStreamInfo pluginInfo);

  void onDataAvailable(nsIPluginStreamInfo pluginInfo,
                       nsIInputStream input,
                       long length);

  void onFileAvailable(nsIPluginStreamInfo pluginInfo,
                       String fileName);

  void onStopBinding(nsIPluginStreamInfo pluginInfo,
                     long status);

  /**
   * The stream type is returned as a raw long, and no constants for it are declared here.
   */
  long getStreamType();
}

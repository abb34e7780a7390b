package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPluginHost extends nsISupports {
  public static final String NS_IPLUGINHOST_IID =
    "{28f1f9e1-cd23-4fe2-bcc8-bbb0b2d49a4a}";

  // register the available list of plugins.  If a plugin fails to load do all
  // the major reporting.  This method will load all plugins that are installed
  // into the application directory afterwards it checks the prefs for a plugins
  // dir and searches there as well.
  void init();

  /**
   * lets plugin host clean up some plugin related things.
   */
  void destroy();

  /**
   * register the available list of plugins.
   * If a plugin fails to register do all the major reporting
   */
  void loadPlugins();

  /**
   * find the *.so's and add to our list of plugins
   * without resetting 'isLoaded' property
   */
  void reloadPlugins(boolean aReloadPages);

  /**
   * returns a valid nsIPlugin
   * calling instantiate on the nsIPlugin returns a
   * valid nsIPluginInstance
   */
  nsIPlugin getPlugin(String aMimeType);

  /**
   * creates an instance and notifies the plugin
   */
  void instantiateEmbeddedPlugin(String aMimeType,
                                 nsIURI aURL,
                                 nsIPluginInstanceOwner aOwner);

  /**
   * this instantiates a plugin instance based on the url
   * and will setup streaming into the plugin
   */
  void instantiateFullPagePlugin(String aMimeType,
                                 nsIURI aURI,
                                 long aStreamListener,
                                 nsIPluginInstanceOwner aOwner);

  /**
   * Sets up a plugin instance without creating a plugin stream
   * Returns an IListener through which a caller can push data
   * to the plugin.
   *
   * This allows content to be explicitly targetted to a plugin instance
   * rather than having the plugin register for mime types.
   */
  nsIStreamListener instantiatePluginForChannel(nsIChannel aChannel,
                                                nsIPluginInstanceOwner aOwner);

  /**
   * setupPluginInstance
   *
   * The plugin multiplexor is used to allow multiple plugins
   * to handle a given mime type.  For example, full-page mode, depending
   * on the dataURL and mimetype.  This lets one plugin handle full-page
   * x-shockwave-flash while other plugins can handle embedded x-shockwave-flash
   * Both plugins are really using the same DLL, the same nsIPlugin interface.
   * The decision was made in this method to return an inited nsIPluginInstance,
   * rather than an unloaded/unstarte nsIPluginInstance, diverging from the
   * standard nsIPlugin::createPluginInstance behaviour.
   *
   */
  void setUpPluginInstance(String aMimeType,
                           nsIURI aURL,
                           nsIPluginInstanceOwner aOwner);

  /**
   * returns true or false if the plugin for this mime type
   * is enabled or not
   */
  void isPluginEnabledForType(String aMimeType);

  /**
   * Unlike getPlugin, this lookup takes a file extension rather than a MIME type, and its result
   * is delivered through aResult, not as a return value.
   */
  void isPluginEnabledForExtension(String aExtension,
                                   long aResult);

  /**
   * get the global plugin count
   * usually corresponds to the number of plugins
   * in the plugins director, but not necessarily
   * (for example, after plugins have been uninstalled)
   */
  long getPluginCount();

  /**
   * get the number of plugins, the length of pluginArray
   * get a list of plugin elements
   * this list may not correspond to the list of plugins in the
   * plugins directory, for that use nsIPluginManager
   * caller allocates array
   */
  void getPlugins(long aPluginCount,
                  nsIDOMPlugin[] aPluginArray);

  /**
   * Get an array of the current plugin tags. The caller must free
   * each nsIPluginTag nsISupports and the array.
   *
   * This function never returns duplicate plugin tags.
   *
   * @param aPluginCount number of tags returned
   * @return array of tags
   */
  nsIPluginTag[] getPluginTags(long[] aPluginCount);

  void stopPluginInstance(nsIPluginInstance aPluginInstance);

  /**
   * aLibrary carries a native library handle as a long, so it must come from native code and never
   * be computed or altered in Java.
   */
  void handleBadPlugin(/*PRLibrary*/ long aLibrary,
                       nsIPluginInstance aInstance);

  /**
   * The proxy string for aURL comes back in aResult rather than as a return value.
   */
  void findProxyForURL(String aURL,
                       String[] aResult);

  void userAgent(long aResult);

  void setIsScriptableInstance(nsIPluginInstance aInstance,
                               boolean aIsScriptable);

  /**
   * The rewritten body and its length come back through the two out arrays, and inPostDataLen must
   * give the length of inPostData.
   */
  void parsePostBufferToFixHeaders(String inPostData,
                                   long inPostDataLen,
                                   String[] outPostData,
                                   long[] outPostDataLen);

  /**
   * The path of the created temporary file comes back in pPostDataFilePath.
   */
  void createTmpFileToPost(String postDataURL,
                           String[] pPostDataFilePath);

  /**
   * Each window made here must later be released with deletePluginNativeWindow, using the handle
   * written into aPluginNativeWindow.
   */
  void newPluginNativeWindow(long[] aPluginNativeWindow);

  void deletePluginNativeWindow(long aPluginNativeWindow);

  void instantiateDummyJavaPlugin(nsIPluginInstanceOwner aOwner);

  /**
   * The plugin name comes back in aPluginName rather than as a return value.
   */
  void getPluginName(nsIPluginInstance aPluginInstance,
                     String[] aPluginName);

  nsIPluginTag getPluginTagForInstance(nsIPluginInstance aPluginInstance);

}

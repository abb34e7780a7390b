package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPluginInstance extends nsISupports {
  public static final String NS_IPLUGININSTANCE_IID =
    "{67d606f4-1d6d-4fe2-a2d6-10bda65788e1}";

  void initialize(nsIPluginInstanceOwner aOwner,
                  String aMIMEType);

  void start();

  void stop();

  // Do we really want void* here???
  // On windows, window is an HWND, on Mac, it's a port?
  void setWindow(long aWindow);

  /**
   * The instance creates the new listener and hands it back in aListener, and getMIMEType returns
   * its result the same way.
   */
  void newStreamToPlugin(nsIPluginStreamListener[] aListener);

  void newStreamFromPlugin(String type,
                           String target,
                           nsIOutputStream[] aOutputStream);

  void print(long aPlatformPrint);

  void getValue(long aVariable,
                long aValue);

  void handleEvent(long event,
                   boolean[] aValue);

  void invalidateRect(long invalidRect);

  void invalidateRegion(long invalidRegion);

  void forceRedraw();

  void getMIMEType(String[] aMIMEType);

  /**
   * Return the JavaScript context associated with this plugin instance.
   */
  long getJSContext();

  nsIPluginInstanceOwner getOwner();

  void setOwner(nsIPluginInstanceOwner aOwner);

  void showStatus(String message);

  void invalidateOwner();

  long getJSObject(long cx);

  String getFormValue();

  void pushPopupsEnabledState(boolean aEnabled);

  /**
   * This undoes the most recent pushPopupsEnabledState, so each push needs exactly one matching
   * pop.
   */
  void popPopupsEnabledState();

  // ask the plugin instance what version fo the scriptability api it supports.
  // 0 = Netscape's original NPRuntime
  // other values TBD
  int getPluginAPIVersion();

  void defineJavaProperties();
}

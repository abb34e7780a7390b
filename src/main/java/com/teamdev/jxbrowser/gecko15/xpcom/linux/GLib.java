package com.teamdev.jxbrowser.gecko15.xpcom.linux;

/**
 * GLib object system (GObject) library.
 */
public class GLib extends LinuxLibrary {

  private static GLib instance = new GLib();

  public static GLib getInstance() {
    return instance;
  }

  private GLib() {
    super("libgobject-2.0");
  }

  /**
   * Initializes the GLib type system.
   */
  public void init() {
    getFunction("g_type_init").invoke(null);
  }

}

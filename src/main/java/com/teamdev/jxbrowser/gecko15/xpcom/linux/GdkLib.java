/*
 * Eagerly created singleton binding to the GDK 2 X11 library; threadsInit calls gdk_threads_init
 * with no arguments and no return value.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.linux;

/**
 * GDK 2 library.
 */
public class GdkLib extends LinuxLibrary {

  private static GdkLib instance = new GdkLib();

  public static GdkLib getInstance() {
    return instance;
  }

  private GdkLib() {
    super("libgdk-x11-2.0");
  }

  public void threadsInit() {
    getFunction("gdk_threads_init").invoke(null);
  }

}

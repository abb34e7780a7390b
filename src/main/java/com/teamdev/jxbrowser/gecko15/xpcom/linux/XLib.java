/*
 * Eagerly created singleton that binds the native X11 library named libX11.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.linux;

/**
 * X11 library.
 */
public class XLib extends LinuxLibrary {

  private static XLib instance = new XLib();

  public static XLib getInstance() {
    return instance;
  }

  private XLib() {
    super("libX11");
  }

}

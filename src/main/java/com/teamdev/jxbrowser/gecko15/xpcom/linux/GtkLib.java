package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.jniwrapper.Int32;
import com.jniwrapper.Pointer;

/**
 * GTK 2 library.
 */
public class GtkLib extends LinuxLibrary {

  private static GtkLib instance = new GtkLib();

  public static GtkLib getInstance() {
    return instance;
  }

  private GtkLib() {
    super("libgtk-x11-2.0");
  }

  /**
   * Initializes GTK without command-line arguments; false when the display can't be opened.
   */
  public boolean initCheck() {
    Int32 result = new Int32(0);
    getFunction("gtk_init_check").invoke(result, new Pointer.Void(), new Pointer.Void());
    return result.getValue() != 0;
  }

}

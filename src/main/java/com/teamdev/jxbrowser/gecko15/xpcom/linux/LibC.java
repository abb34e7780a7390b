package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.jniwrapper.AnsiString;
import com.jniwrapper.Int32;

/**
 * C runtime library.
 */
public class LibC extends LinuxLibrary {

  private static LibC instance = new LibC();

  public static LibC getInstance() {
    return instance;
  }

  private LibC() {
    super("libc");
  }

  /**
   * Sets a variable of the native process environment, replacing any value it had.
   */
  public void setEnv(String name, String value) {
    getFunction("setenv").invoke(new Int32(0), new AnsiString(name), new AnsiString(value), new Int32(1));
  }

}

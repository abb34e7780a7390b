package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.jniwrapper.Library;

/**
 * A native Linux library, named as the linker names it ("libX11" is found as libX11.so.6).
 */
public class LinuxLibrary extends Library {

  protected LinuxLibrary(String libraryName) {
    super(libraryName.startsWith("lib") ? libraryName.substring(3) : libraryName);
  }

}

/*
 * Windows toolkit that needs no environment setup and names xpcom.dll as its XPCOM native library.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.windows;

import com.teamdev.jxbrowser.gecko15.xpcom.MozillaToolkit;

public class WindowsMozillaToolkit extends MozillaToolkit {
  protected void initEnvironment() {
    // empty
  }

  protected String getXPCOMNativeLibraryName() {
    return "xpcom.dll";
  }
}

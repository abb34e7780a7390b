package com.teamdev.jxbrowser.gecko15.xpcom.mac;

import com.teamdev.jxbrowser.gecko15.xpcom.MozillaToolkit;

public class MacMozillaToolkit extends MozillaToolkit {

  protected void initEnvironment() {
    // Nothing needs to be executed on mac
  }

  protected String getXPCOMNativeLibraryName() {
    // Must match the library name that MacXULRunnerExtractor looks for.
    return "libxpcom.dylib";
  }

}

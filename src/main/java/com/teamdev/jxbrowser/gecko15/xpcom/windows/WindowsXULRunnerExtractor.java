/*
 * Windows settings for unpacking the bundled XULRunner runtime. The platform counts as valid only
 * when PlatformContext reports a 32-bit environment, and the info and archive resources carry a
 * windows-specific name. The zip is unpacked into the given directory by XULRunnerZIPExtractor.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.windows;

import com.jniwrapper.PlatformContext;
import com.teamdev.jxbrowser.gecko15.xpcom.XULRunnerExtractor;
import com.teamdev.jxbrowser.gecko15.xpcom.util.XULRunnerZIPExtractor;

import java.io.File;

public class WindowsXULRunnerExtractor extends XULRunnerExtractor {

  protected boolean isOSValid() {
    return PlatformContext.isX32();
  }

  protected String getXPCOMNativeLibraryName() {
    return "xpcom.dll";
  }

  protected String getXULRunnerInfoFileName() {
    return "/xulrunner15-windows.info";
  }

  protected void extract(File extractionPath) {
    new XULRunnerZIPExtractor().extract(extractionPath, "/xulrunner15-windows.zip");
  }
}

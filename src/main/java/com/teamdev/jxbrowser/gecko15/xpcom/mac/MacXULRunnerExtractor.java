/*
 * XULRunner extractor for macOS. It passes the OS check unconditionally, names libxpcom.dylib as
 * the XPCOM library, and reads the mac info resource. extract unpacks the "/xulrunner15-mac.zip"
 * resource into the given directory through XULRunnerZIPExtractor.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.mac;

import com.teamdev.jxbrowser.gecko15.xpcom.XULRunnerExtractor;
import com.teamdev.jxbrowser.gecko15.xpcom.util.XULRunnerZIPExtractor;

import java.io.File;

/**
 * Implementation of {@link XULRunnerExtractor} for Mac OS X.
 */
public class MacXULRunnerExtractor extends XULRunnerExtractor {

  protected boolean isOSValid() {
    return true;
  }

  protected String getXPCOMNativeLibraryName() {
    return "libxpcom.dylib";
  }

  protected String getXULRunnerInfoFileName() {
    return "/xulrunner15-mac.info";
  }

  protected void extract(File extractionPath) {
    XULRunnerZIPExtractor extractor = new XULRunnerZIPExtractor();
    extractor.extract(extractionPath, "/xulrunner15-mac.zip");
  }

}

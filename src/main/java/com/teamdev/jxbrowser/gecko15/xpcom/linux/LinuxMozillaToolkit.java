/*
 * Prepares the Linux process for the embedded Mozilla engine. initEnvironment runs four steps in a
 * fixed order: it sets the AWT XEmbed server property on newer Java runtimes, initializes GLib,
 * brings up GTK with GDK thread support, and clears the Ubuntu menu proxy variable.
 * getXPCOMNativeLibraryName is not supported by this toolkit.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.teamdev.jxbrowser.gecko15.xpcom.MozillaToolkit;

import java.awt.Toolkit;

public class LinuxMozillaToolkit extends MozillaToolkit {

  @Override
  protected void initEnvironment() {
    setXEmbedServer();
    initGlib();
    initGui();
    disableMenuProxy();
  }

  @Override
  protected String getXPCOMNativeLibraryName() {
    throw new UnsupportedOperationException();
  }

  private void initGui() {
    // Loads the AWT toolkit before GTK is checked, so AWT's own display setup happens first.
    Toolkit.getDefaultToolkit();
    if (!GtkLib.getInstance().initCheck()) {
      throw new IllegalStateException("GTK GUI can't be initialized. Critical failure.");
    }
    // GLib and GDK threading are initialized only if no earlier code has done so. GTK is checked
    // again afterwards.
    if (!GdkMultiThreading.getInstance().gThreadsGotInitialized()) {
      GdkMultiThreading.getInstance().threadInit();
      GdkLib.getInstance().threadsInit();
    }
    if (!GtkLib.getInstance().initCheck()) {
      throw new IllegalStateException(
          "GUI can't be initialized. Probably X Server is not started.");
    }
  }

  private void disableMenuProxy() {
    LibC.getInstance().setEnv("UBUNTU_MENUPROXY", "");
  }

  private void initGlib() {
    GLib.getInstance().init();
  }

  private void setXEmbedServer() {
    if (isNewJava()) {
      System.setProperty("sun.awt.xembedserver", "true");
    }
  }

  /**
   * Examples: "1.6.0_11" splits to "11", and 11 > 10 gives true. "1.6.0_10" gives false. A spec
   * version of 1.7 gives true, and 1.5 gives false.
   */
  public static boolean isNewJava() {
    String specVersion = System.getProperty("java.specification.version");
    if (Float.valueOf(specVersion) < 1.6f) {
      return false;
    }
    String[] versionParts = System.getProperty("java.version").split("_");
    return !(Float.valueOf(specVersion) == 1.6f && Float.valueOf(versionParts[1]) <= 10);
  }
}

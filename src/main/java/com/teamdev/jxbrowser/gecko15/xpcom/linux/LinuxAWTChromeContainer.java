package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.teamdev.jxbrowser.gecko15.xpcom.windows.WindowsAWTChromeContainer;

/**
 * Linux chrome container: the browser's GTK widget hosted in an AWT canvas, as the Windows
 * container hosts its native window; the site window is the GTK hbox.
 */
public class LinuxAWTChromeContainer extends WindowsAWTChromeContainer {

  public LinuxAWTChromeContainer() {
    super(new LinuxNativeWidget());
  }
}

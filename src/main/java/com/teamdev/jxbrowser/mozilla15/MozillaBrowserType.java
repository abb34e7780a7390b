/*
 * Reports the engine as supported on 32-bit Windows or on macOS, under the name "Mozilla15".
 */
package com.teamdev.jxbrowser.mozilla15;

import com.jniwrapper.PlatformContext;
import com.teamdev.jxbrowser.BrowserType;

public class MozillaBrowserType extends BrowserType {
  public boolean isSupported() {
    // && binds tighter than ||, so macOS qualifies at any bitness.
    return (PlatformContext.isWindows() && PlatformContext.isX32() || PlatformContext.isMacOS());
  }

  public String getName() {
    return "Mozilla15";
  }
}

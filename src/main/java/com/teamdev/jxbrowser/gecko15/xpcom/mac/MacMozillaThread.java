/*
 * Mozilla thread for macOS that runs its work on the Cocoa main message loop. The constructor
 * initializes the Mozilla toolkit there and blocks until that initialization finishes.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.mac;

import com.teamdev.jxbrowser.gecko15.xpcom.MozillaThread;
import com.teamdev.jxbrowser.gecko15.xpcom.MozillaToolkit;
import com.teamdev.jxdesktop.macosx.MainMessageLoop;

public class MacMozillaThread extends MozillaThread {

  public MacMozillaThread() {
    dispatchToMainThreadAndWait(new Runnable() {
      public void run() {
        MozillaToolkit.create().initialize();
      }
    });
  }

  public void dispatchToMainThreadAndWait(Runnable runnable) {
    // Runs inline when already on the Mozilla thread, instead of waiting on the loop it is running
    // on.
    if (isMozillaThread()) {
      runnable.run();
      return;
    }
    MainMessageLoop.invokeAndWait(runnable);
  }

  @Override
  public void dispatchToMainThread(Runnable runnable) {
    MainMessageLoop.invokeLater(runnable);
  }
}

/*
 * Starts a daemon thread named XPCOM that initializes the Mozilla toolkit and then runs an app
 * shell event loop on it, and passes dispatch requests to Mozilla's main thread. The constructor
 * blocks until initialization has finished.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIAppShell;

import java.util.concurrent.Semaphore;

/**
 * @see MozillaThread
 */
public class AppShellMozillaThread extends MozillaThread {

  protected AppShellMozillaThread() {
    // The single permit is taken at once, so the second acquire waits until the XPCOM thread
    // releases it after initialize, even when initialize throws.
    final Semaphore semaphore = new Semaphore(1);
    awaitSemaphore(semaphore);
    Thread xpcom = new Thread(new Runnable() {
      public void run() {
        try {
          MozillaToolkit.create().initialize();
        } finally {
          semaphore.release();
        }
        runAppShell();
      }
    });
    xpcom.setName("XPCOM");
    xpcom.setDaemon(true);
    xpcom.start();
    awaitSemaphore(semaphore);
  }

  private void awaitSemaphore(Semaphore s) {
    try {
      s.acquire();
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
  }

  private void runAppShell() {
    nsIAppShell appShell = (nsIAppShell)Mozilla.GetComponentManager().createInstance(
            "{2d96b3df-c051-11d1-a827-0040959a28c9}", null, nsIAppShell.NS_IAPPSHELL_IID);
    appShell.run();
    Mozilla.release(appShell);
  }

  @Override
  public void dispatchToMainThreadAndWait(Runnable r) {
    Mozilla.DispatchToMainThreadAndWait(r);
  }

  @Override
  public void dispatchToMainThread(Runnable r) {
    Mozilla.DispatchToMainThreadLater(r);
  }
}

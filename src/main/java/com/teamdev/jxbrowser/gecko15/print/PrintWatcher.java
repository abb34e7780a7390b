/*
 * Registers one object as both the factory and the implementation of the engine's printing prompt
 * service. showPrintDialog switches the given print settings to silent printing, and the progress,
 * page setup and printer property prompts do nothing, so printing proceeds with no prompt from
 * this service. register creates and stores the shared instance once, and the constructor performs
 * the registration through XPCOM.invokeAndWait.
 */
package com.teamdev.jxbrowser.gecko15.print;

import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIFactory;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIObserver;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrintProgressParams;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrintSettings;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrintingPromptService;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowserPrint;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgressListener;

import java.util.UUID;

public class PrintWatcher implements nsIFactory, nsIPrintingPromptService {

  public static PrintWatcher instance;


  public static PrintWatcher register() {
    // Only the first call constructs and registers; later calls return the stored instance.
    // Calling the public constructor directly registers again.
    return instance == null ? (instance = new PrintWatcher()) : instance;
  }


  public PrintWatcher() {
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        registerPrintingPromptService();
      }
    });
  }


  private void registerPrintingPromptService() {
    // Each registration uses a fresh random UUID string as the class id, under the printing-prompt
    // contract id, with this object as factory.
    Mozilla.GetComponentRegistrar().registerFactory(UUID.randomUUID().toString(),
        "nsPrintingPromptService",
        "@mozilla.org/embedcomp/printingprompt-service;1", this);
  }


  /**
   * Every createInstance call returns this same object regardless of outer and iid, so all users
   * share one prompt service.
   */
  public nsISupports createInstance(nsISupports outer, String iid) {
    return this;
  }


  public void lockFactory(boolean lock) {
    throw new UnsupportedOperationException();
  }


  public nsISupports queryInterface(String iid) {
    return XPCOMJavaProxyManager.queryInterface(this, iid);
  }


  public void showPrintDialog(nsIDOMWindow parent, nsIWebBrowserPrint webBrowserPrint,
                              nsIPrintSettings printSettings) {
    // No dialog is shown; the settings are set up for silent printing and printing continues with
    // them.
    printSettings.setupSilentPrinting();
  }


  /**
   * Leaves the out-parameter arrays untouched.
   */
  public void showProgress(nsIDOMWindow parent, nsIWebBrowserPrint webBrowserPrint,
                           nsIPrintSettings printSettings, nsIObserver openDialogObserver,
                           boolean isForPrinting,
                           nsIWebProgressListener[] webProgressListener,
                           nsIPrintProgressParams[] printProgressParams, boolean[] notifyOnOpen) {

  }


  public void showPageSetup(nsIDOMWindow parent, nsIPrintSettings printSettings,
                            nsIObserver printObserver) {

  }


  public void showPrinterProperties(nsIDOMWindow parent, String printerName,
                                    nsIPrintSettings printSettings) {

  }

}

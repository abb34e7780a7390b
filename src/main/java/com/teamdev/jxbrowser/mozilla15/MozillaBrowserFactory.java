/*
 * Creates engine-backed Browser instances and connects the engine console to the script-error
 * listeners. Loading the class registers one console listener and touches the license checker
 * singleton, while each factory instance registers the proxy configuration. Console script errors
 * are rebuilt as script-package events and handed to every listener the watcher holds.
 */
package com.teamdev.jxbrowser.mozilla15;

import com.teamdev.jxbrowser.Browser;
import com.teamdev.jxbrowser.BrowserFactory;
import com.teamdev.jxbrowser.BrowserServices;
import com.teamdev.jxbrowser.gecko15.console.ConsoleListener;
import com.teamdev.jxbrowser.gecko15.console.ConsoleService;
import com.teamdev.jxbrowser.gecko15.xpcom.LicenseChecker;
import com.teamdev.jxbrowser.gecko15.console.ScriptErrorEvent;
import com.teamdev.jxbrowser.script.ScriptErrorListener;
import com.teamdev.jxbrowser.script.ScriptErrorType;
import com.teamdev.jxbrowser.script.ScriptErrorWatcher;

import java.util.List;

public final class MozillaBrowserFactory extends BrowserFactory {

  static {
    ConsoleService consoleService = ConsoleService.getInstance();
    consoleService.addConsoleListener(new ScriptErrorConsoleListener());
    LicenseChecker.getInstance();
  }

  public MozillaBrowserFactory() {
    // Runs once per factory instance, so creating several factories registers the proxy
    // configuration again each time.
    MozillaProxyConfig.register(BrowserServices.getInstance().getProxyConfig());
  }

  protected Browser create() {
    // Wraps a fresh engine browser in the public MozillaBrowser type.
    return new MozillaBrowser(new com.teamdev.jxbrowser.gecko15.Browser());
  }

  private static class ScriptErrorConsoleListener implements ConsoleListener {
    public void actionPerformed(ScriptErrorEvent scriptErrorEvent) {
      ScriptErrorWatcher scriptErrorWatcher = BrowserServices.getInstance().getScriptErrorWatcher();
      List<ScriptErrorListener> listeners = scriptErrorWatcher.getScriptErrorListeners();
      // Skips building the event when nobody is listening.
      if (listeners.isEmpty()) {
        return;
      }
      String sourceName = scriptErrorEvent.getSourceName();
      // The engine gives the line number as a long, and the cast keeps only its low 32 bits.
      int line = (int)scriptErrorEvent.getLineNumber();
      String message = scriptErrorEvent.getMessage();
      // The watcher becomes the event source, and every forwarded error is typed
      // ScriptErrorType.ERROR.
      com.teamdev.jxbrowser.script.ScriptErrorEvent error = new com.teamdev.jxbrowser.script.ScriptErrorEvent(
              scriptErrorWatcher, sourceName, line, message, ScriptErrorType.ERROR);

      for (ScriptErrorListener listener : listeners) {
        listener.scriptErrorHappened(error);
      }
    }
  }
}

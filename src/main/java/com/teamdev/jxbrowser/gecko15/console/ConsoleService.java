/*
 * Relays script errors from the browser's console service to Java listeners. The single instance
 * is created lazily, and its constructor registers one native MessageListener on the XPCOM thread,
 * so the native hook exists from the first getInstance call onward. Listeners added later live in
 * a copy-on-write set. A native message that is a script error and arrives while listeners exist
 * is copied into a ScriptErrorEvent and handed to a snapshot of that set.
 */
package com.teamdev.jxbrowser.gecko15.console;

import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIConsoleListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIConsoleMessage;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIConsoleService;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIScriptError;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ConsoleService {

    private static ConsoleService instance;
    /**
     * Copy-on-write set: adding a listener twice keeps one entry, and iteration never sees
     * concurrent changes.
     */
    private Set<ConsoleListener> listeners = new CopyOnWriteArraySet<ConsoleListener>();

    public static synchronized ConsoleService getInstance() {
        // Lazy creation happens under the class lock, so concurrent first calls build and register
        // only one instance.
        return instance == null ? instance = new ConsoleService() : instance;
    }

    private ConsoleService() {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                registerConsoleListener();
            }
        });
    }

    private void registerConsoleListener() {
        nsIConsoleService service = XPCOM.getService(
                "@mozilla.org/consoleservice;1",
                nsIConsoleService.class
        );
        service.registerListener(new MessageListener());
    }

    public void addConsoleListener(ConsoleListener listener) {
        listeners.add(listener);
    }

    public void removeConsoleListener(ConsoleListener listener) {
        listeners.remove(listener);
    }

    public List<ConsoleListener> getConsoleListeners() {
        // Returns a copy, so callers can modify it without touching the registered set; its order
        // follows insertion order.
        return new ArrayList<ConsoleListener>(listeners);
    }

    private void notifyListeners(ScriptErrorEvent event) {
        // Listeners run one after another on the thread that called observe; an exception from one
        // stops the rest.
        for (ConsoleListener listener : getConsoleListeners()) {
            listener.actionPerformed(event);
        }
    }


    private class MessageListener implements nsIConsoleListener {

        public void observe(nsIConsoleMessage message) {
            // With no listeners, or for a plain message that is no script error, the event building
            // is skipped. The native listener stays registered.
            if (getConsoleListeners().isEmpty() || !XPCOM.isInstanceOf(message, nsIScriptError.class)) {
                return;
            }
            handleMessage(message);
        }

        private void handleMessage(nsIConsoleMessage message) {
            nsIScriptError error = XPCOM.queryInterface(message, nsIScriptError.class);
            ScriptErrorEvent e = new ScriptErrorEvent();
            e.setMessage(error.getErrorMessage());
            e.setCategory(error.getCategory());
            e.setColumnNumber(error.getColumnNumber());
            e.setErrorMessage(error.getErrorMessage());
            // The flags may combine bits, such as a strict warning (1 | 4); the type is that of the
            // highest of the known bits 1, 2 and 4, and no known bit is an error.
            e.setType(ScriptErrorType.valueOf(Long.highestOneBit(error.getFlags() & 7)));
            e.setLineNumber(error.getLineNumber());
            e.setSourceLine(error.getSourceLine());
            e.setSourceName(error.getSourceName());
            // Released only after every field has been read, so the event holds plain Java values
            // and never the native object.
            Mozilla.release(error);
            notifyListeners(e);
        }

        public nsISupports queryInterface(String aIID) {
            return XPCOMJavaProxyManager.queryInterface(this, aIID);
        }
    }
}

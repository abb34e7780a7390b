/*
 * Runs a script in a page by navigating to a javascript: URL built by
 * JavaScriptUtils.prepareJavaScript, which makes the page store the script's result as an
 * attribute of document.body. The first evaluateScript then polls that attribute together with a
 * console error listener and a request listener, and reads and clears the attribute once it
 * appears. Each DOM access runs inside XPCOM.invokeAndWait, with an atomic holder carrying the
 * value out of the Runnable. The two-argument overload skips all of this and passes the script to
 * Mozilla.evaluateScript.
 */
package com.teamdev.jxbrowser.gecko15.script;

import com.teamdev.jxbrowser.gecko15.WebNavigation;
import com.teamdev.jxbrowser.gecko15.console.ConsoleService;
import com.teamdev.jxbrowser.gecko15.events.RequestAdapter;
import com.teamdev.jxbrowser.gecko15.events.StateEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMHTMLDocument;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMHTMLElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Executes JavaScript code.
 * <p>
 */
public class JavaScriptExecutor {

    /**
     * Blocks the caller until the wait ends. If an error was reported, it throws even when the
     * state also changed; otherwise a state change gives null.
     */
    public String evaluateScript(String script, WebNavigation webNavigation, final nsIWebBrowser webBrowser) {
        final ScriptErrorListener consoleListener = new ScriptErrorListener();
        final ConsoleService consoleService = ConsoleService.getInstance();
        // Registered before navigating, so an error reported while the script runs is not missed.
        consoleService.addConsoleListener(consoleListener);

        final AtomicBoolean finished = new AtomicBoolean();
        RequestAdapter requestListener = new RequestAdapter() {
            @Override
            public void stateChanged(StateEvent event) {
                finished.set(true);
            }
        };

        // Added before navigate for the same reason: a state change right after navigation must
        // still set finished.
        webNavigation.addRequestListener(requestListener);
        String preparedScript = JavaScriptUtils.prepareJavaScript(script);
        webNavigation.navigate("javascript:" + preparedScript);

        // poll until a return value appears, an error is reported or the navigation state changes;
        // the listeners are removed however the wait ends
        try {
            while (!hasReturnValue(webBrowser) && !consoleListener.hasError() && !finished.get()) {
                try {
                    // There is no timeout, so the loop ends only when one of the three conditions
                    // holds. An interrupt ends the wait with a RuntimeException.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        } finally {
            consoleService.removeConsoleListener(consoleListener);
            webNavigation.removeRequestListener(requestListener);
        }
        if (consoleListener.hasError()) {
            throw new RuntimeException(consoleListener.getErrorMessage());
        }

        if (finished.get()) {
            // the navigation state changed, no return value is available
            return null;
        }
        return readReturnValue(webBrowser);
    }

    private boolean hasReturnValue(final nsIWebBrowser webBrowser) {
        // Starts as FALSE, so a missing body counts as no return value yet.
        final AtomicReference<Boolean> result = new AtomicReference<Boolean>(Boolean.FALSE);
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                nsIDOMHTMLElement documentBody = getDocumentBody(webBrowser);
                if (documentBody != null) {
                    result.set(documentBody.hasAttribute(JavaScriptUtils.RETURN_VALUE_ATTR_NAME));
                }
            }
        });
        return result.get();
    }

    private String readReturnValue(final nsIWebBrowser webBrowser) {
        final AtomicReference<String> result = new AtomicReference<String>();
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                nsIDOMHTMLElement documentBody = getDocumentBody(webBrowser);
                if (documentBody != null) {
                    result.set(documentBody.getAttribute(JavaScriptUtils.RETURN_VALUE_ATTR_NAME));
                    // Cleared in the same invokeAndWait call as the read, so a later evaluation
                    // does not see this result.
                    documentBody.removeAttribute(JavaScriptUtils.RETURN_VALUE_ATTR_NAME);
                }
            }
        });
        return result.get();
    }

    private nsIDOMHTMLElement getDocumentBody(nsIWebBrowser webBrowser) {
        // Used only from inside invokeAndWait calls.
        return XPCOM.queryInterface(webBrowser.
                getContentDOMWindow().
                getDocument(), nsIDOMHTMLDocument.class).getBody();
    }

    public Object evaluateScript(String script, nsIWebBrowser webBrowser) {
        return Mozilla.evaluateScript(script, webBrowser);
    }
}

package com.teamdev.jxbrowser.gecko15.prompt;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;

/**
 * Returning null passes the window on to the next provider; if none answers, the silent handler is
 * used.
 */
public interface PromptHandlerProvider {
    /**
     * Returns a prompt handler for the specified window.
     *
     * @param window the window for which the handler should be provided
     */
    PromptHandler getHandler(nsIDOMWindow window);
}

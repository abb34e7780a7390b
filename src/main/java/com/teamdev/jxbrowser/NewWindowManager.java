package com.teamdev.jxbrowser;

/**
 * Gives the containers of pop-up windows. It is asked on the engine's thread.
 */
public interface NewWindowManager {

    /**
     * @return the container for the new window, or null to refuse it.
     */
    NewWindowContainer evaluateWindow(NewWindowParams params);
}

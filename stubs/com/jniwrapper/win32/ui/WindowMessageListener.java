/*
 * Stand-in for JNIWrapper's WindowMessageListener: handles chosen messages of a window procedure.
 */
package com.jniwrapper.win32.ui;

public interface WindowMessageListener {

    /**
     * Whether this listener handles the message; {@code beforeWindowProc} is true while the window's
     * own procedure has not run yet.
     */
    boolean canHandle(WindowMessage message, boolean beforeWindowProc);

    int handle(WindowMessage message);
}

package com.teamdev.jxbrowser;

import javax.swing.SwingUtilities;

/**
 * The thread that browser callbacks with user interface run on: the AWT event thread.
 */
public class EventsThread {

    public void invokeLater(Runnable runnable) {
        SwingUtilities.invokeLater(runnable);
    }
}

/*
 * Receives the AWT events that are built from Gecko DOM input.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import java.awt.AWTEvent;

public interface MozillaComponent {
    void onDispatchEvent(AWTEvent event);
}

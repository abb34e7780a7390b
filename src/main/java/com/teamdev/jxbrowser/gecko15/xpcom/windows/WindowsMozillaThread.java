/*
 * Windows variant of the engine thread, with all behaviour inherited unchanged from
 * AppShellMozillaThread.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.windows;

import com.teamdev.jxbrowser.gecko15.xpcom.AppShellMozillaThread;

public class WindowsMozillaThread extends AppShellMozillaThread {
}

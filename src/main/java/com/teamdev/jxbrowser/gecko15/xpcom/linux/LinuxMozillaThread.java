package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.teamdev.jxbrowser.gecko15.xpcom.AppShellMozillaThread;

/**
 * Adds nothing to AppShellMozillaThread; it is the Linux thread type.
 */
public class LinuxMozillaThread extends AppShellMozillaThread {
}

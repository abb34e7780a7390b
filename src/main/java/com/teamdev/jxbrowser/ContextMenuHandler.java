package com.teamdev.jxbrowser;

import com.teamdev.jxbrowser.events.ContextMenuEvent;

/**
 * Shows a page's context menu. It is called on the AWT event thread.
 */
public interface ContextMenuHandler {

    void showContextMenu(ContextMenuEvent event);
}

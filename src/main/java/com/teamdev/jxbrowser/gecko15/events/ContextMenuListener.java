package com.teamdev.jxbrowser.gecko15.events;

import java.util.EventListener;

/**
 * This listener receives context menu requesting event. Implement this
 * if you need hook on standard context menu reqest.
 */
public interface ContextMenuListener extends EventListener {
	
	/**
	 * No flag has been set
	 */
	public static final long CONTEXT_NONE = 0x0;
	
	/**
	 * Link context menu has been requested
	 */
	public static final long CONTEXT_LINK = 0x1;

	/**
	 * Image categor menu has been requested
	 */
	public static final long CONTEXT_IMAGE = 0x2;

	/**
	 * Document context menu has been requested
	 */
	public static final long CONTEXT_DOCUMENT = 0x4;

	/**
	 * Text context menu has been requested
	 */
	public static final long CONTEXT_TEXT = 0x8;
	
	/**
	 * Input menu has been requested
	 */
	public static final long CONTEXT_INPUT = 0x10;

	/**
	 * Mozilla's background image context menu has been requested
	 */
	public static final long CONTEXT_BACKGROUND_IMAGE = 0x20;	

	/**
	 * Request showing context menu from clicked mouse button event.
	 *
	 * @param event ContextMenu event with information about requested menu.
	 */
	public void contextMenuRequested(ContextMenuEvent event);
}

package com.teamdev.jxbrowser.gecko15.events;

import java.util.EventListener;

/**
 * This interface receives request notification events.
 */
public interface RequestListener extends EventListener {
	
	/**
	 * Transition bits. One state value pairs them with the type bits below, e.g. STATE_STOP |
	 * STATE_IS_DOCUMENT is 0x00020010.
	 */
	public static final long STATE_START = 0x00000001;
	public static final long STATE_REDIRECTING = 0x00000002;
	public static final long STATE_TRANSFERRING = 0x00000004;
	public static final long STATE_NEGOTIATING = 0x00000008;
	public static final long STATE_STOP = 0x00000010;

	public static final long STATE_IS_REQUEST = 0x00010000;
	public static final long STATE_IS_DOCUMENT = 0x00020000;
	public static final long STATE_IS_NETWORK = 0x00040000;
	public static final long STATE_IS_WINDOW = 0x00080000;
	public static final long STATE_RESTORING = 0x01000000;

	/**
	 * Security values reuse numbers from the state bits: 0x4 is also STATE_TRANSFERRING and
	 * 0x00040000 also STATE_IS_NETWORK. Read them only against SecurityEvent.getState(), never a
	 * state-change value.
	 */
	public static final long STATE_IS_INSECURE = 0x00000004;
	public static final long STATE_IS_BROKEN = 0x00000001;
	public static final long STATE_IS_SECURE = 0x00000002;

	public static final long STATE_SECURE_HIGH = 0x00040000;
	public static final long STATE_SECURE_MED = 0x00010000;
	public static final long STATE_SECURE_LOW = 0x00020000;
	/**
	 * Notify about a state changing. It may be page or resource loading state,
	 * so use the substate mask to check it.
	 * If you care just about loading page, use state mask.
	 *
	 * @param event
	 */
	public void stateChanged(StateEvent event);
	
	/**
	 * Fires when page loading progress changed.
	 *
	 * @param event 
	 */
	public void progressChanged(ProgressEvent event);
	
	/**
	 * Fires when browser location changed.
	 *
	 * @param event
	 */
	public void locationChanged(LocationEvent event);
	
	/**
	 * Fires when browser toolbar status text changed.
	 *
	 * @param event
	 */
	public void statusChanged(StatusEvent event);

	/**
	 * The security state event handler.
	 * State of the page is secured, unsecured or broken.
	 *
	 * @param event The {@link SecurityEvent} event.
	 */
	public void securityChanged(SecurityEvent event);
	
}

package com.teamdev.jxbrowser.gecko15.events;

/**
 * Holds the same constants as RequestListener, value for value; change one and change the other so
 * they stay equal.
 */
public interface StateChangeListener {
	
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
	 * These reuse state-bit numbers, e.g. 0x00000004 is also STATE_TRANSFERRING, so compare them
	 * only with a security state.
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
	
}

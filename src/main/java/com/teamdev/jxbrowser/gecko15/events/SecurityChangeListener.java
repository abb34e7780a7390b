package com.teamdev.jxbrowser.gecko15.events;

/**
 * This listener receives events about page security state.
 */
public interface SecurityChangeListener {
	
	/**
	 * The security state change handler.
	 * State of the page is secured, unsecured or broken.
	 *
	 * @param event The {@link SecurityEvent} event.
	 */
	public void securityChanged(SecurityEvent event);
	
}

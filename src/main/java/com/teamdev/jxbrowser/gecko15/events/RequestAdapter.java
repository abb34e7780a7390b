package com.teamdev.jxbrowser.gecko15.events;

/**
 * An abstract helper class for describing the change events an implementation of the
 * {@link RequestListener} listener.
 *
 */
public abstract class RequestAdapter implements RequestListener {
	
	/** {@inheritDoc}
	 */
	public void stateChanged(StateEvent event){
		
	}
	
	/** {@inheritDoc}
	 */
	public void progressChanged(ProgressEvent event){
		
	}

	/** {@inheritDoc}
	 */
	public void locationChanged(LocationEvent event){
		
	}
	
	/** {@inheritDoc}
	 */
	public void statusChanged(StatusEvent event){
		
	}
	
	/** {@inheritDoc}
	 */
	public void securityChanged(SecurityEvent event){
		
	}
	
}

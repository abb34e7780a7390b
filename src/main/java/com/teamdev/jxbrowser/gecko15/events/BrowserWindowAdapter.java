package com.teamdev.jxbrowser.gecko15.events;

/**
 * An abstract helper class for describing the change events an implementation of the
 * {@link BrowserWindowListener} listener.
 *
 */
public abstract class BrowserWindowAdapter implements BrowserWindowListener {
	
	/** {@inheritDoc}
	 */
	public void windowVisible(BrowserWindowEvent event){
		
	}
	
	/** {@inheritDoc}
	 */
	public void windowSizeChanged(BrowserWindowEvent event){
		
	}
	
	/** {@inheritDoc}
	 */
	public void windowLocationChanged(BrowserWindowEvent event){
		
	}
}

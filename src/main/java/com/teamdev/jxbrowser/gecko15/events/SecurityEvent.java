package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;
import com.teamdev.jxbrowser.gecko15.xpcom.util.FlagUtil;

/**
 * This event provides information about secure state of website.
 */
public class SecurityEvent extends RequestEvent {

	/**
	 * Bits of the engine's security state; each test reads its own bit, so a secure page with a
	 * strength bit is both secure and of that strength.
	 */
	private final long state;

	/**
	 * Keep this value unchanged so serialized events stay readable across builds of the class.
	 */
	private static final long serialVersionUID = 4451781546461177290L;

	/**
	 * Constructs a SecurityEvent object.
	 *
	 * @param source Event source.
	 * @param progress
	 * @param request
	 */
	public SecurityEvent(Object source, nsIWebProgress progress, nsIRequest request, long state) {
		super(source, progress, request);
		this.state = state;
	}

	/**
	 * @return State
	 */
	public long getState() {
		return state;
	}

	/**
	 * @return <CODE>true</CODE> if document is secured.
	 */
	public synchronized boolean isSecure() {
		return FlagUtil.checkFlag(state, RequestListener.STATE_IS_SECURE);
	}

	/**
	 * @return <CODE>true</CODE> if the security state of the document or channel
	 * contains active content.
	 * This is only a security weakness if IS_SECURE is set.
	 */
	public synchronized boolean isBroken() {
		return FlagUtil.checkFlag(state, RequestListener.STATE_IS_BROKEN);
	}

	/**
	 * @return <CODE>true</CODE> if document is NOT secured.
	 */
	public synchronized boolean isInsecure() {
		return FlagUtil.checkFlag(state, RequestListener.STATE_IS_INSECURE);
	}

	/**
	 * @return <CODE>true</CODE> if the security state is high.
	 */
	public synchronized boolean isSecureHigh() {
		return FlagUtil.checkFlag(state, RequestListener.STATE_SECURE_HIGH);
	}

	/**
	 * @return <CODE>true</CODE> if document is secured, but used weak encryption.
	 */
	public synchronized boolean isSecureMed() {
		return FlagUtil.checkFlag(state, RequestListener.STATE_SECURE_MED);
	}

	/**
	 * @return <CODE>true</CODE> if document is secured, but used very weak encryption.
	 */
	public synchronized boolean isSecureLow() {
		return FlagUtil.checkFlag(state, RequestListener.STATE_SECURE_LOW);
	}

	/** {@inheritDoc}
	 */
	public String toString() {
		// Calls every test; each line reads its own bit of the state.
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append("\n[ ");
		builder.append(" isSecure=");
		builder.append(isSecure());
		builder.append(",\n");
		builder.append(" isInsecure=");
		builder.append(isInsecure());
		builder.append(",\n");
		builder.append(" isBroken=");
		builder.append(isBroken());
		builder.append(",\n");
		builder.append(" isSecureHigh=");
		builder.append(isSecureHigh());
		builder.append(",\n");
		builder.append(" isSecureMed=");
		builder.append(isSecureMed());
		builder.append(",\n");
		builder.append(" isSecureLow=");
		builder.append(isSecureLow());
		builder.append("\n]");
		return builder.toString();
	}

}

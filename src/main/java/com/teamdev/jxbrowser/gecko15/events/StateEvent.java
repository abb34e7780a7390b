package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;
import com.teamdev.jxbrowser.gecko15.xpcom.util.FlagUtil;

/**
 * A change of a request's load state. The flags are the web-progress state bits that
 * {@link StateChangeListener} names.
 */
public class StateEvent extends RequestEvent {

	private final long stateFlags;
	private final long status;

	public StateEvent(Object source, nsIWebProgress progress, nsIRequest request, long stateFlags, long status) {
		super(source, progress, request);
		this.stateFlags = stateFlags;
		this.status = status;
	}

	public long getStateFlags() {
		return stateFlags;
	}

	public long getStatus() {
		return status;
	}

	/**
	 * @return <code>true</code> when the whole load of a window starts.
	 */
	public boolean isLoadingStarted() {
		return FlagUtil.checkFlag(stateFlags, StateChangeListener.STATE_START | StateChangeListener.STATE_IS_NETWORK);
	}

	/**
	 * @return <code>true</code> when the whole load of a window is done.
	 */
	public boolean isLoadingCompleted() {
		return FlagUtil.checkFlag(stateFlags, StateChangeListener.STATE_STOP | StateChangeListener.STATE_IS_NETWORK);
	}

	public boolean isRedirecting() {
		return FlagUtil.checkFlag(stateFlags, StateChangeListener.STATE_REDIRECTING);
	}

	public boolean isStoped() {
		return FlagUtil.checkFlag(stateFlags, StateChangeListener.STATE_STOP);
	}
}

package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;

/**
 * This event provides information about progress of page loading.
 * Progress is divided in two parts: progress of whole page load
 * and progress of resources of this page load.
 */
public class ProgressEvent extends RequestEvent {

	/**
	 * Self values cover one resource, total values the whole page. Share of the page loaded is
	 * curTotal * 100 / maxTotal, e.g. 300 of 1200 gives 25; check that maxTotal is positive before
	 * dividing.
	 */
	private final long curSelfProgress;
	private final long maxSelfProgress;
	private final long curTotalProgress;
	private final long maxTotalProgress;

	/**
	 * Keep this value unchanged so serialized events stay readable across builds of the class.
	 */
	private static final long serialVersionUID = -6731799997635682551L;

	/**
	 * @param source Event source.
	 * @param progress
	 * @param request
	 * @param curSelfProgress
	 * @param maxSelfProgress
	 * @param curTotalProgress
	 * @param maxTotalProgress
	 */
	public ProgressEvent(Object source, nsIWebProgress progress, nsIRequest request,
											 long curSelfProgress, long maxSelfProgress,
											 long curTotalProgress, long maxTotalProgress) {
		super(source, progress, request);
		this.curSelfProgress = curSelfProgress;
		this.maxSelfProgress = maxSelfProgress;
		this.curTotalProgress = curTotalProgress;
		this.maxTotalProgress = maxTotalProgress;
	}

	/**
	 * @return curSelfProgress
	 */
	public long getCurSelfProgress() {
		return curSelfProgress;
	}

	/**
	 * @return curTotalProgress
	 */
	public long getCurTotalProgress() {
		return curTotalProgress;
	}

	/**
	 * @return maxSelfProgress
	 */
	public long getMaxSelfProgress() {
		return maxSelfProgress;
	}

	/**
	 * @return maxTotalProgress
	 */
	public long getMaxTotalProgress() {
		return maxTotalProgress;
	}

	/** {@inheritDoc}
	 */
	public String toString() {
		// Lists total before self and max before current, each on its own line.
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append("\n[\nMaxTotalProgress=");
		builder.append(maxTotalProgress);
		builder.append(",\n");
		builder.append(" CurTotalProgress=");
		builder.append(curTotalProgress);
		builder.append(",\n");
		builder.append(" MaxSelfProgress=");
		builder.append(maxSelfProgress);
		builder.append(",\n");
		builder.append(" CurSelfProgress=");
		builder.append(curSelfProgress);
		builder.append(",\n");
		builder.append("\n]");
		return builder.toString();
	}

}

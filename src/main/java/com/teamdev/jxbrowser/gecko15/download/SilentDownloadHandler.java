package com.teamdev.jxbrowser.gecko15.download;

/**
 * This class provides dummy implementation of {@link DownloadHandler} interface.
 * The downloads will be performed silently.
 */
public class SilentDownloadHandler implements DownloadHandler {

	/** {@inheritDoc}
	 */
	public boolean allowDownloadTransaction(DownloadTransaction transaction) {
		// Approves every download and keeps the directory and file name the transaction already
		// carries. downloadFinished does nothing.
		return true;
	}

	/** {@inheritDoc}
	 */
	public String getDownloadsDirPath(DownloadTransaction info) {
		return info.getDirPath();
	}

	/** {@inheritDoc}
	 */
	public String getDestinationFileName(DownloadTransaction info) {
		return info.getFileName();
	}

	/** {@inheritDoc}
	 */
	public void downloadFinished(DownloadTransaction info) {
	}
}

package com.teamdev.jxbrowser.gecko15.download;

/**
 * Decides on a download and where it is saved.
 */
public interface DownloadHandler {

	/**
	 * @return <code>true</code> to save the download, <code>false</code> to cancel it.
	 */
	boolean allowDownloadTransaction(DownloadTransaction transaction);

	/**
	 * @return the directory that an allowed download is saved to.
	 */
	String getDownloadsDirPath(DownloadTransaction transaction);

	/**
	 * @return the name of the file that an allowed download is saved to.
	 */
	String getDestinationFileName(DownloadTransaction transaction);

	/**
	 * Tells that the transfer of an allowed download has stopped.
	 */
	void downloadFinished(DownloadTransaction transaction);
}

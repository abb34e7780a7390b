package com.teamdev.jxbrowser.gecko15.download;

/**
 * One download: where it comes from, its MIME type, and the directory and file name it is
 * suggested to be saved as.
 */
public class DownloadTransaction {

	private final String source;
	private final String dirPath;
	private final String fileName;
	private final String mimeType;

	public DownloadTransaction(String source, String dirPath, String fileName, String mimeType) {
		this.source = source;
		this.dirPath = dirPath;
		this.fileName = fileName;
		this.mimeType = mimeType;
	}

	public String getSource() {
		return source;
	}

	/**
	 * @return the suggested directory, with a trailing separator.
	 */
	public String getDirPath() {
		return dirPath;
	}

	public String getFileName() {
		return fileName;
	}

	public String getMimeType() {
		return mimeType;
	}
}

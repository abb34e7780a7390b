package com.teamdev.jxbrowser.gecko15.download;

import java.awt.Component;
import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Asks the user where to save each download, with Swing dialogs over a parent component, and
 * tells when it is done. {@link SilentDownloadHandler} is the counterpart without dialogs.
 */
public class DefaultDownloadHandler implements DownloadHandler {

	private final Component parent;
	/**
	 * The file chosen for each allowed download.
	 */
	private final Map<DownloadTransaction, File> targets =
		Collections.synchronizedMap(new WeakHashMap<DownloadTransaction, File>());

	public DefaultDownloadHandler(Component parent) {
		this.parent = parent;
	}

	/** {@inheritDoc}
	 */
	public boolean allowDownloadTransaction(DownloadTransaction transaction) {
		JFileChooser chooser = new JFileChooser(transaction.getDirPath());
		chooser.setDialogTitle("Save " + transaction.getSource());
		chooser.setSelectedFile(new File(transaction.getDirPath(), transaction.getFileName()));
		if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
			return false;
		}
		targets.put(transaction, chooser.getSelectedFile());
		return true;
	}

	/** {@inheritDoc}
	 */
	public String getDownloadsDirPath(DownloadTransaction transaction) {
		File target = targets.get(transaction);
		return target == null ? transaction.getDirPath() : target.getParent();
	}

	/** {@inheritDoc}
	 */
	public String getDestinationFileName(DownloadTransaction transaction) {
		File target = targets.get(transaction);
		return target == null ? transaction.getFileName() : target.getName();
	}

	/** {@inheritDoc}
	 */
	public void downloadFinished(DownloadTransaction transaction) {
		JOptionPane.showMessageDialog(parent, "Download finished: " + getDestinationFileName(transaction),
			"Download", JOptionPane.INFORMATION_MESSAGE);
	}
}

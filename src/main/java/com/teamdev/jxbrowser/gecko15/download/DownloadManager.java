package com.teamdev.jxbrowser.gecko15.download;

import com.teamdev.jxbrowser.gecko15.events.StateChangeListener;
import com.teamdev.jxbrowser.gecko15.events.impl.nsIWebProgressAdapter;
import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIHelperAppLauncher;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgressListener2;
import com.teamdev.jxbrowser.gecko15.xpcom.util.FlagUtil;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

/**
 * Carries out one download as its handler decides: cancels a refused one, saves an allowed one to
 * the handler's directory and file name, and tells the handler when the transfer stops.
 */
public class DownloadManager {

	private static final long NS_BINDING_ABORTED = 0x804B0002L;

	private final DownloadHandler handler;
	private final DownloadTransaction transaction;

	public DownloadManager(DownloadHandler handler, DownloadTransaction transaction) {
		this.handler = handler;
		this.transaction = transaction;
	}

	/**
	 * Runs on the XPCOM thread; the handler is asked on the AWT thread.
	 */
	public void handleDownload(nsIHelperAppLauncher launcher) {
		final AtomicReference<File> target = new AtomicReference<File>();
		XPCOM.invokeInAWTThreadAndWait(new Runnable() {
			public void run() {
				target.set(chooseTarget());
			}
		});
		if (target.get() == null) {
			launcher.cancel(NS_BINDING_ABORTED);
			return;
		}
		launcher.saveToDisk(Mozilla.NewLocalFile(target.get().getAbsolutePath(), false), false);
		// saveToDisk puts its own transfer listener in place of any set before it, so the finish
		// listener comes after it.
		launcher.setWebProgressListener(new FinishListener());
	}

	/**
	 * @return the file to save to, or null when the handler refuses the download.
	 */
	File chooseTarget() {
		if (!handler.allowDownloadTransaction(transaction)) {
			return null;
		}
		return new File(handler.getDownloadsDirPath(transaction), handler.getDestinationFileName(transaction));
	}

	private class FinishListener extends nsIWebProgressAdapter implements nsIWebProgressListener2 {

		private final AtomicBoolean finished = new AtomicBoolean();

		@Override
		public void onStateChange(nsIWebProgress webProgress, nsIRequest request, long flags, long status) {
			if (FlagUtil.checkFlag(flags, StateChangeListener.STATE_STOP) && finished.compareAndSet(false, true)) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						handler.downloadFinished(transaction);
					}
				});
			}
		}

		public void onProgressChange64(nsIWebProgress webProgress, nsIRequest request, long curSelfProgress,
		                               long maxSelfProgress, long curTotalProgress, long maxTotalProgress) {
		}

		public boolean onRefreshAttempted(nsIWebProgress webProgress, nsIURI refreshURI, int millis, boolean sameURI) {
			return true;
		}
	}
}

package com.teamdev.jxbrowser.gecko15.download;

import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIFactory;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIFilePicker;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIHelperAppLauncher;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIHelperAppLauncherDialog;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInterfaceRequestor;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsILocalFile;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.util.FlagUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * This class performs custom handling of download action (downloading of files initiated by user).
 * <p>
 * {@link DownloadHandler} is an interface for download handling. If no handlers were added
 * the download files will be saved on disk silently.
 * <p>
 * This class registers itself as the <code>nsIHelperAppLauncherDialog</code> component.
 * <p>
 * You can add more than one handler provider to customize handling of any downloads.
 * In this case, providers are asked in adding sequence.
 * First non-null handler will be used.
 */
public class DownloadWatcher implements nsIFactory, nsIHelperAppLauncherDialog {

	/**
	 * Shared instance, created on the first getInstance() call. Every construction registers one
	 * more factory with Mozilla.
	 */
	public static DownloadWatcher instance;

	/**
	 * @return DownloadWatcher instance
	 */
	public static DownloadWatcher getInstance() {
		return instance == null ? (instance = new DownloadWatcher()) : instance;
	}

	private final SilentDownloadHandler silentHandler = new SilentDownloadHandler();

	/**
	 * findHandler asks these in the order they were added, and the first non-null handler wins.
	 */
	private List<DownloadHandlerProvider> providers = new ArrayList<DownloadHandlerProvider>();

	/**
	 * Constructs DownloadWatcher
	 */
	public DownloadWatcher() {
		// Registration runs on the Mozilla thread, and invokeAndWait blocks, so the factory is
		// registered before the constructor returns.
		XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        registerComponent();
      }
    });
	}

	private void registerComponent() {
		// A fresh random class ID on every call. The contract ID string ties this factory to the
		// helper app launcher dialog.
		Mozilla.GetComponentRegistrar().registerFactory(UUID.randomUUID().toString(), "nsUnknownContentTypeDialog",
			"@mozilla.org/helperapplauncherdialog;1", this);
	}

	/**
	 * Adds new {@link DownloadHandlerProvider}.
	 *
	 * @param provider
	 */
	public void addDownloadHandlerProvider(DownloadHandlerProvider provider) {
		providers.add(provider);
	}

	/**
	 * Removes {@link DownloadHandlerProvider}.
	 *
	 * @param provider
	 */
	public void removeDownloadHandlerProvider(DownloadHandlerProvider provider) {
		providers.remove(provider);
	}

	/** {@inheritDoc}
	 */
	public nsISupports createInstance(nsISupports aOuter, String iid) {
		// Hands back this same object for every request; aOuter and iid are not checked.
		return this;
	}

	/** {@inheritDoc}
	 */
	public void lockFactory(boolean lock) {
		throw new UnsupportedOperationException();
	}

	/** {@inheritDoc}
	 */
	public nsISupports queryInterface(String uuid) {
		return XPCOMJavaProxyManager.queryInterface(this, uuid);
	}

	/** {@inheritDoc}
	 */
	public nsILocalFile promptForSaveToFile(nsIHelperAppLauncher launcher,
																					nsISupports windowContext, String defaultFile, String suggestedFileExtension,
																					boolean forcePrompt) {
		// Ignores launcher, extension and forcePrompt, so the save dialog is shown every time,
		// seeded with defaultFile.
		return promptSaveFile(windowContext, defaultFile);
	}

	/** {@inheritDoc}
	 */
	public void show(nsIHelperAppLauncher launcher, nsISupports windowContext, long reason) {
		// A handler is chosen and the download started only when FlagUtil.checkFlag accepts reason
		// against 0; otherwise nothing happens.
		if (FlagUtil.checkFlag(reason, 0L)) {
			DownloadHandler handler = findHandler(windowContext);
			DownloadManager manager = new DownloadManager(handler, createTransaction(launcher));
			manager.handleDownload(launcher);
		}
	}

	private DownloadHandler findHandler(nsISupports ctx) {
		// Iterates over a copy, so a provider added or removed during getHandler does not break
		// the loop.
		for (DownloadHandlerProvider provider : new ArrayList<DownloadHandlerProvider>(providers)) {
			DownloadHandler handler =
				provider.getHandler((nsIDOMWindow) XPCOM.queryInterface(ctx, nsIInterfaceRequestor.class)
					.getInterface(nsIDOMWindow.NS_IDOMWINDOW_IID));
			if (handler != null) {
				return handler;
			}
		}
		// When no provider answers, the download goes ahead without prompting.
		return silentHandler;
	}

	// Collects source, directory, file name and MIME type of the download.
	private DownloadTransaction createTransaction(nsIHelperAppLauncher launcher) {
		String source = launcher.getSource().getSpec();
		String fileName = baseName(launcher.getSuggestedFileName());
		String fullPath = new File(fileName).getAbsolutePath();
		// Cuts the name off the absolute path, leaving the working directory with its trailing
		// separator: a.zip in /home/u gives /home/u/. An empty name keeps the whole path.
		String dirPath = fullPath.substring(0, fullPath.lastIndexOf(fileName));
		String mime = launcher.getMIMEInfo().getType();
		return new DownloadTransaction(source, dirPath, fileName, mime);
	}

	private static String baseName(String name) {
		if (name == null) {
			return null;
		}
		// Keeps what follows the last slash or backslash, so dir\sub/a.zip gives a.zip. With
		// neither separator the whole name is kept, and a bare . or .. becomes empty.
		int cut = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		String base = name.substring(cut + 1);
		if (base.equals(".") || base.equals("..")) {
			return "";
		}
		return base;
	}

	private nsILocalFile promptSaveFile(nsISupports windowContext, String defaultFile) {
		return showSaveFileDialog(getWindow(windowContext), defaultFile);
	}

	private nsIDOMWindow getWindow(nsISupports windowContext) {
		return (nsIDOMWindow) XPCOM.queryInterface(windowContext, nsIInterfaceRequestor.class)
			.getInterface(nsIDOMWindow.NS_IDOMWINDOW_IID);
	}

	/**
	 * This method shows File Choose Dialog.
	 *
	 * @param parentWindow
	 *          Parent window for modal file dialog
	 * @param fileName
	 *          default file name
	 *
	 * @return Selected File or <code>null</code> in case of cancel option choosen
	 */
  public static nsILocalFile showSaveFileDialog(nsIDOMWindow parentWindow, String fileName) {
    nsIFilePicker filePicker = XPCOM
      .createComponent("@mozilla.org/filepicker;1", nsIFilePicker.class);
    filePicker.init(parentWindow, "Save file as...", nsIFilePicker.MODE_SAVE);

    // Set File Name
    filePicker.setDefaultString(fileName);


    // Shows Dialog Window
    short result = filePicker.show();

    // RETURN_REPLACE counts as a choice too, so confirming an overwrite still yields the file. Any
    // other result gives null.
    boolean ok = 0 == result;
    boolean replace = nsIFilePicker.RETURN_REPLACE == result;

    if (ok || replace) {
      return filePicker.getFile();
    } else {
      return null;
    }
  }
}

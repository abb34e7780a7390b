package com.teamdev.jxbrowser.gecko15.xpcom;

import com.jniwrapper.PlatformContext;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIThread;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIThreadManager;
import com.teamdev.jxbrowser.gecko15.xpcom.linux.LinuxMozillaThread;
import com.teamdev.jxbrowser.gecko15.xpcom.mac.MacMozillaThread;
import com.teamdev.jxbrowser.gecko15.xpcom.windows.WindowsMozillaThread;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

/**
 * Dispatches tasks between the thread in which XPCOM calls are executed
 * and the AWT event thread.
 */
public abstract class MozillaThread {

    private final static String AWT_APPKIT_THREAD_NAME = "AWT-AppKit";
    private final static String APPKIT_THREAD_NAME = "AppKit Thread";

    public final static String WINDOWS_LINUX_THREAD_NAME = "XPCOM";

    /**
     * Only Windows, Linux and macOS are supported, and any other system throws.
     */
    public static MozillaThread create() {
        if (PlatformContext.isWindows()) {
            return new WindowsMozillaThread();
        } else if (PlatformContext.isLinux()) {
            return new LinuxMozillaThread();
        } else if (PlatformContext.isMacOS()) {
            return new MacMozillaThread();
        } else {
            throw new IllegalStateException("Unsupported operating system.");
        }
    }

    public abstract void dispatchToMainThreadAndWait(Runnable runnable);

    public abstract void dispatchToMainThread(Runnable runnable);

    /**
     * Identifies the thread by name alone. On macOS that name depends on the Java version.
     */
    public static boolean isMozillaThread() {
        return Thread.currentThread().getName().equals(threadName());
    }

    private static String threadName() {
        String threadName = WINDOWS_LINUX_THREAD_NAME;
        if (PlatformContext.isMacOS()) {
            threadName = isJavaVersion17OrLater() ? APPKIT_THREAD_NAME : AWT_APPKIT_THREAD_NAME;
        }

        return threadName;
    }

    /**
     * While waiting, this keeps processing the XPCOM main thread's events, blocking for each one.
     * A task the runnable posts back to that thread can therefore still run. The finally block
     * ends the wait even if the runnable throws, and posts an empty task that wakes the wait.
     */
    public void dispatchToAWTThreadAndWait(final Runnable runnable) {
        final AtomicBoolean running = new AtomicBoolean(true);
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    running.set(false);
                    dispatchToMainThread(new Runnable() {
                        public void run() {
                        }
                    });
                }
            }
        });
        nsIThread mainThread = mainThread();
        while (running.get()) {
            mainThread.processNextEvent(true);
        }
    }

    private nsIThread mainThread() {
        return XPCOM.getService("@mozilla.org/thread-manager;1", nsIThreadManager.class).getMainThread();
    }

    private static boolean isJavaVersion17OrLater() {
        return javaSpecVersion() >= 1.7f;
    }

    /**
     * Parses values such as "1.6" or "1.8" as floats.
     */
    private static Float javaSpecVersion() {
        return Float.valueOf(System.getProperty("java.specification.version"));
    }
}

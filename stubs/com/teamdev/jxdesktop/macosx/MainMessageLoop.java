/*
 * Stand-in for JxDesktop's macOS MainMessageLoop: runs tasks in order on one dispatch thread named
 * "AppKit Thread", the name that MozillaThread looks for on macOS.
 */
package com.teamdev.jxdesktop.macosx;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class MainMessageLoop {

    static final String THREAD_NAME = "AppKit Thread";

    private static final ExecutorService LOOP = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, THREAD_NAME);
            thread.setDaemon(true);
            return thread;
        }
    });

    private MainMessageLoop() {
    }

    public static void invokeLater(Runnable runnable) {
        LOOP.execute(runnable);
    }

    /**
     * Runs the task on the loop and waits for it; on the loop itself it runs at once.
     */
    public static void invokeAndWait(Runnable runnable) {
        if (THREAD_NAME.equals(Thread.currentThread().getName())) {
            runnable.run();
            return;
        }
        try {
            LOOP.submit(runnable).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
    }
}

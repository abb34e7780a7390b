/*
 * Turns the engine's web-progress callbacks during printing into PrintListener events.
 * MozillaPrinting fires the start and cancel events directly, while progress and finish arrive
 * from the engine. Every event is dropped when the listener is null, and each PrintEvent is built
 * with a null first argument.
 */
package com.teamdev.jxbrowser.mozilla15.print;

import com.teamdev.jxbrowser.gecko15.events.impl.nsIWebProgressAdapter;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgressListener;
import com.teamdev.jxbrowser.print.PrintEvent;
import com.teamdev.jxbrowser.print.PrintListener;

public class PrintProgressListener extends nsIWebProgressAdapter {

    private final PrintListener listener;

    public PrintProgressListener(PrintListener listener) {
        this.listener = listener;
    }

    /**
     * Only the total progress pair is forwarded; the self-progress values are ignored.
     */
    @Override
    public void onProgressChange(nsIWebProgress webProgress, nsIRequest request,
                                 int curSelfProgress, int maxSelfProgress,
                                 int curTotalProgress, int maxTotalProgress) {
        if (listener != null) {
            listener.progressChanged(new PrintEvent(null, curTotalProgress, maxTotalProgress));
        }
    }

    @Override
    public void onStateChange(nsIWebProgress webProgress, nsIRequest request, long stateFlags, long status) {
        handleStateFlags(stateFlags);
    }

    private void handleStateFlags(long stateFlags) {
        if (isStopState(stateFlags)) {
            firePrintFinishedEvent();
        }
    }

    private boolean isStopState(long stateFlags) {
        // The mask test matches any state word that has the stop bit set, whatever other bits are
        // set with it.
        return (stateFlags & nsIWebProgressListener.STATE_STOP) == nsIWebProgressListener.STATE_STOP;
    }

    public void firePrintFinishedEvent() {
        if (listener != null) {
            listener.finished(new PrintEvent(null));
        }
    }

    public void firePrintStartedEvent() {
        if (listener != null) {
            listener.started(new PrintEvent(null));
        }
    }

    public void firePrintCanceledEvent() {
        if (listener != null) {
            listener.canceled(new PrintEvent(null));
        }
    }
}

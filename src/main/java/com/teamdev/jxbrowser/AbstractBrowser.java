/*
 * Keeps a browser's six listener lists and sends each engine event to the matching list.
 * Subclasses supply the engine's peer and call the protected notifyListeners overloads when the
 * engine reports something. Listeners come and go through the Browser interface methods, from any
 * thread, and each notification walks its list as it stood when the loop began. All instances
 * share one EventsThread, and each one hands back the same BrowserServices singleton.
 */
package com.teamdev.jxbrowser;

import com.teamdev.jxbrowser.events.DisposeEvent;
import com.teamdev.jxbrowser.events.DisposeListener;
import com.teamdev.jxbrowser.events.HistoryChangeListener;
import com.teamdev.jxbrowser.events.NavigationEvent;
import com.teamdev.jxbrowser.events.NavigationFinishedEvent;
import com.teamdev.jxbrowser.events.NavigationListener;
import com.teamdev.jxbrowser.events.ProgressChangedEvent;
import com.teamdev.jxbrowser.events.ProgressListener;
import com.teamdev.jxbrowser.events.StatusChangedEvent;
import com.teamdev.jxbrowser.events.StatusListener;
import com.teamdev.jxbrowser.events.TitleChangedEvent;
import com.teamdev.jxbrowser.events.TitleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener lists of a browser and the services it reads. Listeners may be added from any
 * thread and are told on the thread that notifies them.
 *
 * @param <T> the engine's browser type
 */
public abstract class AbstractBrowser<T> implements Browser {

    /**
     * Shared by every browser instance. EventsThread passes runnables to
     * SwingUtilities.invokeLater, so anything posted through it runs later on the AWT event
     * thread, in posting order.
     */
    private static final EventsThread EVENTS_THREAD = new EventsThread();

    /**
     * Each add or remove copies the backing array, while each loop in notifyListeners walks a
     * snapshot. A listener that adds or removes listeners while being told does not change who is
     * told this time, and the five lists below work the same way. Duplicates are kept: a listener
     * added twice is told twice, and one remove drops only its first occurrence.
     */
    private final List<NavigationListener> navigationListeners = new CopyOnWriteArrayList<NavigationListener>();
    private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<StatusListener>();
    private final List<ProgressListener> progressListeners = new CopyOnWriteArrayList<ProgressListener>();
    private final List<TitleListener> titleListeners = new CopyOnWriteArrayList<TitleListener>();
    private final List<DisposeListener> disposeListeners = new CopyOnWriteArrayList<DisposeListener>();
    private final List<HistoryChangeListener> historyChangeListeners =
            new CopyOnWriteArrayList<HistoryChangeListener>();

    /**
     * T erases to Object, so this also implements Browser.getPeer(); a caller that knows the
     * subclass gets the engine's type without a cast.
     */
    public abstract T getPeer();

    /**
     * Leaves the peer and the listeners to the subclass, which is told of the disposal later; calling
     * it again does nothing more.
     */
    public void dispose() {
    }

    /**
     * Returns the process-wide singleton, so settings made on it reach every browser.
     */
    protected BrowserServices getServices() {
        return BrowserServices.getInstance();
    }

    protected EventsThread getEventsThread() {
        return EVENTS_THREAD;
    }

    public void addNavigationListener(NavigationListener listener) {
        navigationListeners.add(listener);
    }

    public void removeNavigationListener(NavigationListener listener) {
        navigationListeners.remove(listener);
    }

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addProgressListener(ProgressListener listener) {
        progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    public void addTitleListener(TitleListener listener) {
        titleListeners.add(listener);
    }

    public void removeTitleListener(TitleListener listener) {
        titleListeners.remove(listener);
    }

    public void addDisposeListener(DisposeListener listener) {
        disposeListeners.add(listener);
    }

    public void removeDisposeListener(DisposeListener listener) {
        disposeListeners.remove(listener);
    }

    public void addHistoryChangeListener(HistoryChangeListener listener) {
        historyChangeListeners.add(listener);
    }

    public void removeHistoryChangeListener(HistoryChangeListener listener) {
        historyChangeListeners.remove(listener);
    }

    /**
     * Returns a fresh ArrayList, so the caller may change it without touching the browser's list,
     * and later adds or removes do not show in it.
     */
    protected List<HistoryChangeListener> getHistoryChangeListeners() {
        return new ArrayList<HistoryChangeListener>(historyChangeListeners);
    }

    /**
     * Runs on the caller's thread, in the order listeners were added. If a listener throws, the
     * exception leaves this method and the listeners after it are not told; the overloads below
     * behave the same way.
     */
    protected void notifyListeners(NavigationEvent event) {
        for (NavigationListener listener : navigationListeners) {
            listener.navigationStarted(event);
        }
    }

    protected void notifyListeners(NavigationFinishedEvent event) {
        for (NavigationListener listener : navigationListeners) {
            listener.navigationFinished(event);
        }
    }

    protected void notifyListeners(StatusChangedEvent event) {
        for (StatusListener listener : statusListeners) {
            listener.statusChanged(event);
        }
    }

    protected void notifyListeners(ProgressChangedEvent event) {
        for (ProgressListener listener : progressListeners) {
            listener.progressChanged(event);
        }
    }

    protected void notifyListeners(TitleChangedEvent event) {
        for (TitleListener listener : titleListeners) {
            listener.titleChanged(event);
        }
    }

    protected void notifyListeners(DisposeEvent event) {
        for (DisposeListener listener : disposeListeners) {
            listener.browserDisposed(event);
        }
    }
}

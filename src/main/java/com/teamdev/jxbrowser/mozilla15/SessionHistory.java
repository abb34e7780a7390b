package com.teamdev.jxbrowser.mozilla15;

import com.teamdev.jxbrowser.events.HistoryChangeEvent;
import com.teamdev.jxbrowser.events.HistoryChangeListener;
import com.teamdev.jxbrowser.events.HistoryChangeType;
import com.teamdev.jxbrowser.gecko15.WebNavigation;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISHistory;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISHistoryListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebNavigation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The session history of one browser: moves back and forward, lists the entries and tells its
 * listener of every change. The engine calls the listener before a change is made, so each event
 * carries the index that the change leads to.
 */
class SessionHistory implements nsISHistoryListener {

    private final nsIWebBrowser webBrowser;
    private WebNavigation navigation;
    private volatile HistoryChangeListener listener;

    SessionHistory(final nsIWebBrowser webBrowser) {
        this.webBrowser = webBrowser;
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                navigation = new WebNavigation(webBrowser);
                // The engine holds the listener weakly; this object stays referenced by its browser.
                sessionHistory().addSHistoryListener(SessionHistory.this);
            }
        });
    }

    private nsISHistory sessionHistory() {
        return XPCOM.queryInterface(webBrowser, nsIWebNavigation.class).getSessionHistory();
    }

    void setHistoryChangeListener(HistoryChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @return the locations of the entries, oldest first.
     */
    List<String> getAllHistory() {
        final List<String> entries = new ArrayList<String>();
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                nsISHistory history = sessionHistory();
                for (int i = 0; i < history.getCount(); i++) {
                    entries.add(history.getEntryAtIndex(i, false).getURI().getSpec());
                }
            }
        });
        return entries;
    }

    /**
     * @return the index of the current entry; -1 while the history is empty.
     */
    int getCurrentIndex() {
        final AtomicInteger index = new AtomicInteger();
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                index.set(sessionHistory().getIndex());
            }
        });
        return index.get();
    }

    void goBack() {
        navigation.goBack();
    }

    void goForward() {
        navigation.goForward();
    }

    boolean canGoBack() {
        return navigation.canGoBack();
    }

    boolean canGoForward() {
        return navigation.canGoForward();
    }

    public void onHistoryNewEntry(nsIURI newURI) {
        fire(sessionHistory().getIndex() + 1, newURI, HistoryChangeType.NEW_ENTRY);
    }

    public boolean onHistoryGoBack(nsIURI backURI) {
        fire(sessionHistory().getIndex() - 1, backURI, HistoryChangeType.GO_BACK);
        return true;
    }

    public boolean onHistoryGoForward(nsIURI forwardURI) {
        fire(sessionHistory().getIndex() + 1, forwardURI, HistoryChangeType.GO_FORWARD);
        return true;
    }

    public boolean onHistoryReload(nsIURI reloadURI, long reloadFlags) {
        fire(sessionHistory().getIndex(), reloadURI, HistoryChangeType.RELOAD);
        return true;
    }

    public boolean onHistoryGotoIndex(int index, nsIURI gotoURI) {
        fire(index, gotoURI, HistoryChangeType.GO_TO_INDEX);
        return true;
    }

    /**
     * The oldest entries go, so the current one moves down by their number.
     */
    public boolean onHistoryPurge(int numEntries) {
        nsISHistory history = sessionHistory();
        int index = history.getIndex();
        fire(index - numEntries, history.getEntryAtIndex(index, false).getURI(), HistoryChangeType.PURGE);
        return true;
    }

    private void fire(int index, nsIURI location, HistoryChangeType type) {
        HistoryChangeListener current = listener;
        if (current != null) {
            current.historyChanged(new HistoryChangeEvent(this, index, location.getSpec(), type));
        }
    }

    public nsISupports queryInterface(String iid) {
        return XPCOMJavaProxyManager.queryInterface(this, iid);
    }
}

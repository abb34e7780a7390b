package com.teamdev.jxbrowser.script;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners that hear the script errors of every page.
 */
public class ScriptErrorWatcher {

    private final List<ScriptErrorListener> listeners = new CopyOnWriteArrayList<ScriptErrorListener>();

    public void addScriptErrorListener(ScriptErrorListener listener) {
        listeners.add(listener);
    }

    public void removeScriptErrorListener(ScriptErrorListener listener) {
        listeners.remove(listener);
    }

    /**
     * @return a copy of the listeners, in the order they were added.
     */
    public List<ScriptErrorListener> getScriptErrorListeners() {
        return new ArrayList<ScriptErrorListener>(listeners);
    }
}

/*
 * Callback interface that receives a ScriptErrorEvent for each reported script error.
 */
package com.teamdev.jxbrowser.script;

import java.util.EventListener;

public interface ScriptErrorListener extends EventListener {

    void scriptErrorHappened(ScriptErrorEvent event);
}

/*
 * Receives each ScriptErrorEvent that ConsoleService builds from a native script error.
 */
package com.teamdev.jxbrowser.gecko15.console;

public interface ConsoleListener {

    void actionPerformed(ScriptErrorEvent e);
}

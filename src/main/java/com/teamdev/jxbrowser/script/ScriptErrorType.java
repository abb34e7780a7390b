/*
 * Kinds of script error; ERROR is the only constant.
 */
package com.teamdev.jxbrowser.script;

public enum ScriptErrorType {
    ERROR
}

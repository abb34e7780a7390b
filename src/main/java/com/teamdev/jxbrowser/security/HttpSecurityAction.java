/*
 * Answer a security handler gives: stop the load, or continue.
 */
package com.teamdev.jxbrowser.security;

public enum HttpSecurityAction {
    ABORT,
    CONTINUE
}

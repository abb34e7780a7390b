/*
 * Names the browser features that Configurable switches on and off.
 */
package com.teamdev.jxbrowser;

public enum Feature {
    DOWNLOAD_IMAGES,
    JAVASCRIPT,
    PLUGINS
}

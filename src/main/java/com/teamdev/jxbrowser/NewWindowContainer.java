package com.teamdev.jxbrowser;

/**
 * Takes the browser of a pop-up window.
 */
public interface NewWindowContainer {

    void insertBrowser(Browser browser);
}

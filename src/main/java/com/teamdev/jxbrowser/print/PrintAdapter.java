package com.teamdev.jxbrowser.print;

/**
 * A {@link PrintListener} that does nothing; override the methods you need.
 */
public abstract class PrintAdapter implements PrintListener {

    public void started(PrintEvent event) {
    }

    public void progressChanged(PrintEvent event) {
    }

    public void finished(PrintEvent event) {
    }

    public void canceled(PrintEvent event) {
    }
}

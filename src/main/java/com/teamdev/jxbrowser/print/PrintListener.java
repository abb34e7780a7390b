package com.teamdev.jxbrowser.print;

import java.util.EventListener;

/**
 * Hears the course of a print job.
 */
public interface PrintListener extends EventListener {

    void started(PrintEvent event);

    void progressChanged(PrintEvent event);

    void finished(PrintEvent event);

    void canceled(PrintEvent event);
}

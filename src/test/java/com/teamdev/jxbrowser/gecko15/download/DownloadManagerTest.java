/*
 * Checks how DownloadManager asks its DownloadHandler for a download's target. When the handler
 * allows the transaction, chooseTarget joins the handler's directory and file name into a File;
 * when it refuses, no target is chosen. SilentDownloadHandler supplies the defaults, which here
 * come out as the transaction's own directory and name, and subclasses override single answers.
 */
package com.teamdev.jxbrowser.gecko15.download;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DownloadManagerTest {

    private final DownloadTransaction transaction =
            new DownloadTransaction("http://host/a.zip", "/home/u/", "a.zip", "application/zip");

    @Test
    public void anAllowedDownloadGoesToTheHandlersDirectoryAndName() {
        assertEquals(new File("/home/u/", "a.zip"),
                new DownloadManager(new SilentDownloadHandler(), transaction).chooseTarget());
        // Overriding only the directory and the name shows that chooseTarget takes both from the
        // handler, not from the transaction.
        DownloadHandler renaming = new SilentDownloadHandler() {
            @Override
            public String getDownloadsDirPath(DownloadTransaction info) {
                return "/tmp/downloads";
            }

            @Override
            public String getDestinationFileName(DownloadTransaction info) {
                return "b.zip";
            }
        };
        assertEquals(new File("/tmp/downloads", "b.zip"), new DownloadManager(renaming, transaction).chooseTarget());
    }

    @Test
    public void aRefusedDownloadHasNoTarget() {
        DownloadHandler refusing = new SilentDownloadHandler() {
            @Override
            public boolean allowDownloadTransaction(DownloadTransaction info) {
                return false;
            }
        };
        // A refused transaction yields null rather than a file.
        assertNull(new DownloadManager(refusing, transaction).chooseTarget());
    }
}

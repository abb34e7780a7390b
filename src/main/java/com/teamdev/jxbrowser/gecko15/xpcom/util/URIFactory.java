/*
 * Converts between spec strings, java.net.URI, files and Gecko nsIURI objects, delegating each
 * creation to the IO service, which is looked up on every call.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.util;

import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMException;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIIOService;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsILocalFile;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIURI;

import java.io.File;
import java.net.URI;
import java.nio.charset.Charset;

public class URIFactory {
    private static nsIIOService ioService() {
        return XPCOM.getService("@mozilla.org/network/io-service;1", nsIIOService.class);
    }

    public static nsIURI newURI(String spec) {
        // Defaults to UTF-8 as the origin charset and to no base URI.
        return newURI(spec, Charset.forName("UTF-8"), null);
    }

    public static nsIURI newURI(String spec, Charset originCharset, nsIURI baseURI) {
        return ioService().newURI(spec, originCharset.name(), baseURI);
    }

    public static nsIURI newURI(URI uri) {
        return newURI(uri.toString());
    }

    public static URI newURI(nsIURI uri) {
        // URI.create throws IllegalArgumentException when the Gecko spec is not valid java.net.URI
        // syntax.
        return URI.create(uri.getSpec());
    }

    public static nsIURI newFileURI(nsILocalFile localFile) {
        try {
            return ioService().newFileURI(localFile);
        } catch (XPCOMException e) {
            // Any XPCOMException from the IO service becomes an IllegalArgumentException with a
            // fixed message.
            throw new IllegalArgumentException("URISyntaxException");
        }
    }

    public static nsIURI newFileURI(File file) {
        // The absolute path makes a relative File resolve against the JVM's working directory.
        return newFileURI(Mozilla.NewLocalFile(file.getAbsolutePath(), true));
    }
}

/*
 * Answers Gecko's directory lookups from a map that holds only the profile directory, under the
 * key ProfD. Any other key returns null.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDirectoryServiceProvider;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIFile;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MozillaDirectoryProvider implements nsIDirectoryServiceProvider {
    private final Map<String, File> files = new HashMap<String, File>();

    public MozillaDirectoryProvider(File profileDir) {
        files.put("ProfD", profileDir);
    }

    /**
     * The persistent array is never written. A match returns a new native local file for the
     * absolute path, with links not followed.
     */
    public nsIFile getFile(String prop, boolean[] persistent) {
        if (files.containsKey(prop)) {

            return Mozilla.NewLocalFile(files.get(prop).getAbsolutePath(), false);
        }
        return null;
    }

    public nsISupports queryInterface(String uuid) {
        return XPCOMJavaProxyManager.queryInterface(this, uuid);
    }
}

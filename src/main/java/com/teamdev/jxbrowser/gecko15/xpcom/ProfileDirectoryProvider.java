/*
 * Supplies the profile file or files that belong to a named property.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import java.io.File;

public interface ProfileDirectoryProvider {
    File getFile(String property, boolean[] persistent);

    File[] getFiles(String property);
}

/*
 * Answers directory lookups from a fixed map with two entries: ProfD gives the profile directory
 * passed in, GreD the directory named by the GRE_HOME system property.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Default implementation of the ProfileDirectoryProvider interface.
 */
public class DefaultProfileDirectoryProvider implements ProfileDirectoryProvider {
  private final Map<String, File> files = new HashMap<String, File>();

  public DefaultProfileDirectoryProvider(File profileDirectory) {
    files.put("ProfD", profileDirectory);
    files.put("GreD", new File(System.getProperty("GRE_HOME")));
  }

  /**
   * Unknown names give null, and the persistent array is left unchanged.
   */
  public File getFile(String propertyName, boolean[] persistent) {
    return files.get(propertyName);
  }

  public File[] getFiles(String propertyName) {
    return null;
  }
}

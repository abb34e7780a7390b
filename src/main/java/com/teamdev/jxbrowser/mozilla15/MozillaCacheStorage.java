/*
 * Clears the engine's whole cache through a new CacheService made for each call.
 */
package com.teamdev.jxbrowser.mozilla15;

import com.teamdev.jxbrowser.cache.CacheStorage;
import com.teamdev.jxbrowser.gecko15.cache.CacheService;

public class MozillaCacheStorage extends CacheStorage {
  public void clearCache() {
    CacheService cs = new CacheService();
    cs.clearAll();
  }
}

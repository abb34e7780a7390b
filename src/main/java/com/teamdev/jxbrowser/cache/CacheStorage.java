package com.teamdev.jxbrowser.cache;

/**
 * The cache of an engine.
 */
public abstract class CacheStorage {

    public abstract void clearCache();
}

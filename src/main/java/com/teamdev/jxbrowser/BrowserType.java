package com.teamdev.jxbrowser;

import com.teamdev.jxbrowser.mozilla15.MozillaBrowserType;

/**
 * A kind of browser engine. Two types are equal when they have the same name.
 */
public abstract class BrowserType {

    public static final BrowserType Mozilla15 = new MozillaBrowserType();

    /**
     * @return whether the engine runs on this system.
     */
    public abstract boolean isSupported();

    public abstract String getName();

    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserType && getName().equals(((BrowserType) o).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public String toString() {
        return getName();
    }
}

package com.teamdev.jxbrowser;

import com.teamdev.jxbrowser.license.LicenseVerifier;
import com.teamdev.jxbrowser.mozilla15.MozillaBrowserFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates browsers. Each browser type has one factory, made when the first browser of that type is
 * created.
 */
public abstract class BrowserFactory {

    private static final BrowserType[] TYPES = {BrowserType.Mozilla15};
    private static final Map<BrowserType, BrowserFactory> FACTORIES = new HashMap<BrowserType, BrowserFactory>();

    protected abstract Browser create();

    /**
     * Creates a browser of the default type.
     */
    public static Browser createBrowser() {
        return createBrowser(getDefaultBrowserType());
    }

    /**
     * @throws UnsupportedOperationException when the type's engine does not run on this system.
     */
    public static Browser createBrowser(BrowserType type) {
        if (!type.isSupported()) {
            throw new UnsupportedOperationException(type.getName() + " is not supported on this platform ("
                    + System.getProperty("os.name") + ", " + System.getProperty("os.arch") + ").");
        }
        return getFactory(type).create();
    }

    private static synchronized BrowserFactory getFactory(BrowserType type) {
        BrowserFactory factory = FACTORIES.get(type);
        if (factory == null) {
            factory = newFactory(type);
            FACTORIES.put(type, factory);
        }
        return factory;
    }

    private static BrowserFactory newFactory(BrowserType type) {
        if (BrowserType.Mozilla15.equals(type)) {
            return new MozillaBrowserFactory();
        }
        throw new IllegalArgumentException("No browser factory for " + type.getName());
    }

    /**
     * Verifies the licence, then gives the first browser type that this system supports, or null.
     * The engine calls it while it starts, so it starts nothing itself.
     */
    public static BrowserType getDefaultBrowserType() {
        LicenseVerifier.verify();
        for (BrowserType type : TYPES) {
            if (type.isSupported()) {
                return type;
            }
        }
        return null;
    }
}

/*
 * Hands out one shared checker, and getInstance runs the check every time before returning it. The
 * check loads BrowserFactory by name, looks up its no-argument getDefaultBrowserType method once,
 * caches it, and then calls it statically. Any reflective failure, including an exception thrown
 * inside that method, turns into a RuntimeException with the same message.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Checks the license by calling BrowserFactory.getDefaultBrowserType() reflectively.
 */
public final class LicenseChecker {
    private static final LicenseChecker INSTANCE = new LicenseChecker();
    /**
     * Null until the first check and written only inside the synchronized checkLicense, so calls
     * that race on first use look the method up only once.
     */
    private Method getDefaultBrowserTypeMethod;

    private LicenseChecker() {
    }

    public synchronized void checkLicense() {
        try {
            if (getDefaultBrowserTypeMethod == null) {
                getDefaultBrowserTypeMethod = Class.forName("com.teamdev.jxbrowser.BrowserFactory").getMethod("getDefaultBrowserType");
            }
            checkJxBrowserLicense();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("No License found");
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("No License found");
        } catch (InvocationTargetException e) {
            // Wraps an exception thrown by getDefaultBrowserType itself, and the cause is not
            // kept.
            throw new RuntimeException("No License found");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("No License found");
        }
    }

    /**
     * Invokes the static getDefaultBrowserType() method of BrowserFactory.
     */
    private void checkJxBrowserLicense() throws InvocationTargetException, IllegalAccessException {
        getDefaultBrowserTypeMethod.invoke(null);
    }

    public static LicenseChecker getInstance() {
        INSTANCE.checkLicense();
        return INSTANCE;
    }
}

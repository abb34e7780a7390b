/*
 * Stand-in for the licence verification: no licence ships with this project, so it always refuses.
 */
package com.teamdev.jxbrowser.license;

public final class LicenseVerifier {

    private LicenseVerifier() {
    }

    /**
     * Always throws: there is no licence to verify.
     */
    public static void verify() {
        throw new SecurityException("No valid licence was found: the browser engine can't be started.");
    }
}

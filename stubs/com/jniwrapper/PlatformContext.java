/*
 * Stand-in for JNIWrapper's PlatformContext: answers the operating-system checks from the running JVM.
 */
package com.jniwrapper;

import java.util.Locale;

public final class PlatformContext {

    private PlatformContext() {
    }

    private static String osName() {
        return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
    }

    public static boolean isWindows() {
        return osName().startsWith("windows");
    }

    public static boolean isLinux() {
        return osName().startsWith("linux");
    }

    public static boolean isMacOS() {
        return osName().startsWith("mac");
    }

    /**
     * True when the JVM runs 32-bit code.
     */
    public static boolean isX32() {
        String model = System.getProperty("sun.arch.data.model");
        if (model != null) {
            return "32".equals(model);
        }
        String arch = System.getProperty("os.arch", "");
        return !arch.contains("64");
    }
}

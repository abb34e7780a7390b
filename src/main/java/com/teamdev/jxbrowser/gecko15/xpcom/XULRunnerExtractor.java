/*
 * Picks a platform extractor and unpacks XULRunner into a per-version folder under the JxBrowser
 * home directory when no usable copy is there. extract first asks the subclass whether the OS is
 * valid. Inside a privileged block it then derives the folder from the home directory and from the
 * version read from a bundled properties resource. It publishes that folder through system
 * properties and calls the subclass extract only if the folder or its XPCOM native library is
 * missing. Subclasses supply the OS check, the library file name, the info resource name and the
 * copy step.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import com.jniwrapper.PlatformContext;
import com.teamdev.jxbrowser.gecko15.xpcom.mac.MacXULRunnerExtractor;
import com.teamdev.jxbrowser.gecko15.xpcom.windows.WindowsXULRunnerExtractor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;

public abstract class XULRunnerExtractor {
    public static final String XULRUNNER_UNKNOWN_VERSION = "unknown";

    /**
     * Windows is checked before macOS, and any other platform fails here with
     * IllegalStateException before isOSValid is ever reached.
     */
    public static XULRunnerExtractor create() {
        if (PlatformContext.isWindows()) {
            return new WindowsXULRunnerExtractor();
        }
        if (PlatformContext.isMacOS()) {
            return new MacXULRunnerExtractor();
        }
        throw new IllegalStateException("Unsupported operating system.");
    }

    public void extract() {
        if (isOSValid()) {
            // Runs with this class's own permissions, so the property writes and file checks are
            // not limited by less-privileged callers on the stack.
            AccessController.doPrivileged(new PrivilegedAction<Void>() {
                public Void run() {
                    File xulrunnerDir = prepareXULRunnerDirectory();
                    // The system properties are already set at this point, so later code finds
                    // GRE_HOME even when nothing is extracted.
                    if (isExtractionNeeded(xulrunnerDir)) {
                        extract(xulrunnerDir);
                    }
                    return null;
                }
            });
        } else {
            throwUnsupportedOperatingSystem();
        }
    }

    private boolean isExtractionNeeded(File xulrunnerDir) {
        // A plain file sitting at the folder path counts as missing.
        return !xulrunnerDir.isDirectory() || !xulrunnerDir.exists() || !new File(xulrunnerDir, getXPCOMNativeLibraryName()).exists();
    }

    protected abstract boolean isOSValid();

    protected abstract String getXPCOMNativeLibraryName();

    protected abstract String getXULRunnerInfoFileName();

    protected abstract void extract(File dir);

    private void throwUnsupportedOperatingSystem() {
        StringBuilder sb = new StringBuilder();
        sb.append("JxBrowser library doesn't support current operating system: \n");
        sb.append("\tOS: ").append(System.getProperty("os.name")).append("\n");
        sb.append("\tOS architecture: ").append(System.getProperty("os.arch")).append("\n");
        sb.append("\tJava vendor: ").append(System.getProperty("java.vendor")).append("\n");
        sb.append("\tJava version: ").append(System.getProperty("java.version")).append("\n");
        sb.append("\tExecution data model: ").append(System.getProperty("sun.arch.data.model")).append("-bit").append("\n");
        // Thrown as Error rather than as an exception, so ordinary catch (Exception) blocks do not
        // swallow it.
        throw new Error(sb.toString());
    }

    protected String getUserHome() {
        return System.getProperty("user.home");
    }

    protected static void throwErrorMessage(String expectedPath) {
        StringBuilder builder = new StringBuilder();
        builder.append("JxBrowser cannot find XULRunner library in class path.\n");
        builder.append("\tXULRunner is expected to be in <any-jar-in-your-application-class-path>").append(expectedPath).append("\n");
        builder.append("\tCurrent class path: ").append(System.getProperty("java.class.path")).append("\n");

        throw new Error(builder.toString());
    }

    private File prepareXULRunnerDirectory() {
        String homeDir = getHomeDir();
        String version = getXULRunnerVersion();
        // Example: with a home of /u/.JxBrowser and no info resource, the folder is
        // /u/.JxBrowser/xulrunner-unknown.
        File xulrunnerDir = new File(homeDir, "xulrunner-" + version);
        System.setProperty("GRE_HOME", xulrunnerDir.getAbsolutePath());
        System.setProperty("jxbrowser.home.dir", homeDir);
        System.setProperty("jxbrowser.xulrunner.version", version);
        return xulrunnerDir;
    }

    private String getHomeDir() {
        // An existing jxbrowser.home.dir property wins; otherwise the home is .JxBrowser under
        // user.home.
        return System.getProperty("jxbrowser.home.dir", getUserHome() + File.separator + ".JxBrowser");
    }

    public String getXULRunnerVersion() {
        if (hasXULRunnerInfoFile()) {
            Properties xulrunnerInfo = new Properties();
            try {
                InputStream infoFile = openXULRunnerInfoFile();
                try {
                    xulrunnerInfo.load(infoFile);
                } finally {
                    infoFile.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // A resource without the xulrunner.version key falls back to unknown, just like a
            // missing resource, while a read failure becomes a RuntimeException.
            return xulrunnerInfo.getProperty("xulrunner.version", XULRUNNER_UNKNOWN_VERSION);
        }

        return XULRUNNER_UNKNOWN_VERSION;
    }

    private boolean hasXULRunnerInfoFile() {
        return XULRunnerExtractor.class.getResource(getXULRunnerInfoFileName()) != null;
    }

    private InputStream openXULRunnerInfoFile() {
        return XULRunnerExtractor.class.getResourceAsStream(getXULRunnerInfoFileName());
    }
}

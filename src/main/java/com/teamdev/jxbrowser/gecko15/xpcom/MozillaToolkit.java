/*
 * Starts embedded Gecko in a fixed order: platform setup by the subclass, optional applet
 * properties, Java globals, the XPCOM glue loaded from GRE_HOME, the XUL functions, embedding with
 * a profile provider, and finally profile notification. A nonzero native result at any step stops
 * startup with an XPCOMException. A license check runs once, when the class is first initialized.
 * Only Windows and macOS toolkits can be created.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import com.jniwrapper.PlatformContext;
import com.teamdev.jxbrowser.gecko15.xpcom.mac.MacMozillaToolkit;
import com.teamdev.jxbrowser.gecko15.xpcom.windows.WindowsMozillaToolkit;

import java.io.File;

/**
 * Responsible for platform specific initialization of XULRunner.
 */
public abstract class MozillaToolkit {
    static {
        // This runs during class initialization, before create or initialize can be reached.
        LicenseChecker.getInstance().checkLicense();
    }

    public static MozillaToolkit create() {
        if (PlatformContext.isWindows()) {
            return new WindowsMozillaToolkit();
        } else if (PlatformContext.isMacOS()) {
            return new MacMozillaToolkit();
        } else {
            throw new IllegalStateException("Unsupported operating system");
        }
    }

    protected MozillaToolkit() {
    }

    protected abstract void initEnvironment();

    protected abstract String getXPCOMNativeLibraryName();

    public void initialize() {
        initEnvironment();
        configureAppletSupport();
        // initEnvironment and configureAppletSupport run before any native call, so platform setup
        // and system properties are in place first.
        if (!Mozilla.InitializeJavaGlobals()) {
            throw new XPCOMException("Cannot initialize Java globals.");
        }

        // Initialize XPCOM
        String grePath = System.getProperty("GRE_HOME");

        String xpCom = getXPCOMNativeLibraryName();
        long result = Mozilla.XPCOMGlueStartup(grePath + File.separator + xpCom);
        if (result != 0) {
            throw new XPCOMException(result);
        }

        // Load the XUL functions
        result = Mozilla.XPCOMGlueLoadXULFunctions();
        if (result != 0) {
            throw new XPCOMException(result);
        }

        // createProfileDir chooses the profile directory here, and may create it, before embedding
        // starts.
        result = Mozilla.InitEmbedding(grePath, new DefaultProfileDirectoryProvider(createProfileDir()));
        if (result != 0) {
            throw new XPCOMException(result);
        }

        // call NotifyProfile to let Gecko know about the profile
        result = Mozilla.NotifyProfile();
        if (result != 0) {
            throw new XPCOMException(result);
        }
    }

    /**
     * Configure system properties for Java Plug-In in order to use internal Mozilla support
     */
    private void configureAppletSupport() {
        // Boolean.valueOf returns true only for the text true, ignoring case, so an unset property
        // leaves applet support off.
        if (Boolean.valueOf(System.getProperty("jxbrowser.run.applets"))) {
            String javaHome = System.getProperty("java.home");

            String pluginDir = javaHome + File.separator + "bin" + File.separator + "new_plugin";
            // The new_plugin folder is appended to any existing value with the path separator, or
            // set on its own when there is none.
            System.setProperty("jxbrowser.plugin.dir",
                    System.getProperty("jxbrowser.plugin.dir") != null ?
                            System.getProperty("jxbrowser.plugin.dir") + File.pathSeparator + pluginDir :
                            pluginDir);

            String bootClassPathExtension = javaHome + File.separator + "lib" + File.separator + "javaws.jar" + File.pathSeparator;
            bootClassPathExtension += javaHome + File.separator + "lib" + File.separator + "deploy.jar" + File.pathSeparator;
            bootClassPathExtension += javaHome + File.separator + "lib" + File.separator + "plugin.jar" + File.pathSeparator;

            // The three jars are put in front of the existing boot class path. Each entry ends
            // with a path separator, so the last one joins cleanly onto the old value.
            System.setProperty("sun.boot.class.path", bootClassPathExtension + System.getProperty("sun.boot.class.path"));
        }
    }

    /**
     * By default this returns the jxbrowser-profile folder in the temp directory without creating
     * it. When jxbrowser.home.dir is set and the use flag is true, it uses
     * home/xulrunner-profile-<version>, or the profile.dir property if that is set, and creates
     * the folder if it is missing.
     */
    public File createProfileDir() {
        File profileDir = new File(System.getProperty("java.io.tmpdir"), "jxbrowser-profile");
        boolean use = Boolean.valueOf(System.getProperty("jxbrowser.xulrunner.use.profile", "true")).booleanValue();
        boolean isJxBrowserStartup = System.getProperties().containsKey("jxbrowser.home.dir");

        if (use && isJxBrowserStartup) {
            String home = System.getProperty("jxbrowser.home.dir");
            String version = System.getProperty("jxbrowser.xulrunner.version");
            String defProfileDirName = "xulrunner-profile-" + version;
            String defaultDirPath = new File(new File(home), defProfileDirName).getAbsolutePath();

            profileDir = new File(System.getProperty("jxbrowser.xulrunner.profile.dir", defaultDirPath));
            if (!profileDir.exists()) {
                if (!profileDir.mkdirs()) {
                    throw new RuntimeException("Cannot create profile directory: " + profileDir);
                }
            }
        }

        // The chosen path is written back to this property, so a later call in home mode reads it
        // as the override.
        System.setProperty("jxbrowser.xulrunner.profile.dir", profileDir.getAbsolutePath());

        return profileDir;
    }
}

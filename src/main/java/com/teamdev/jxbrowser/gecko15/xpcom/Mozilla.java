/*
 * Loads Gecko's native libraries when the class is first initialized, and declares the JNI entry
 * points for XPCOM startup, embedding, reference counting, main-thread dispatch and script
 * evaluation. The static wrappers turn Java-side XPCOM objects into native pointers through
 * XPCOMJavaProxyManager before calling a native. The library folder comes from the GRE_HOME system
 * property, which must be set before this class loads.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import com.jniwrapper.PlatformContext;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIComponentManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIComponentRegistrar;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMHTMLCanvasElement;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsILocalFile;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIServiceManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIVariant;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

import java.io.File;

public class Mozilla {

    static {
        // If GRE_HOME is unset, the concatenation produces a path that starts with the text null,
        // and the loads below then fail.
        String grePath = System.getProperty("GRE_HOME") + File.separator;
        if (PlatformContext.isWindows()) {
            // load MSVC runtime
            System.load(grePath + System.mapLibraryName("msvcr100"));
            System.load(grePath + System.mapLibraryName("msvcp100"));
            // load Mozilla XULRunner libraries
            System.load(grePath + System.mapLibraryName("mozglue"));
            System.load(grePath + System.mapLibraryName("nspr4"));
            System.load(grePath + System.mapLibraryName("mozjs"));
            // load JavaXPCOM library
            System.load(grePath + System.mapLibraryName("javaxpcom"));
        } else if (PlatformContext.isMacOS()) {
            // On macOS only javaxpcom is loaded, and its file name includes the JVM bitness. For
            // example, a 64-bit JVM loads libjavaxpcom64.dylib.
            String libPrefix = "lib";
            String arch = PlatformContext.isX32() ? "32" : "64";
            System.load(grePath + libPrefix + "javaxpcom" + arch + ".dylib");
        } else {
            // Throwing from the static initializer makes class initialization fail, so every later
            // use of Mozilla fails too, including on Linux.
            throw new IllegalStateException("Unsupported operating system.");
        }
    }

    public static native boolean JavaGlobalsInitialized();

    public static native boolean InitializeJavaGlobals();

    public static native void FreeJavaGlobals();

    public static native long XPCOMGlueStartup(String xpcomPath);

    public static native long XPCOMGlueLoadXULFunctions();

    public static native long InitEmbedding(String greDir, ProfileDirectoryProvider profileDirectoryProvider);

    public static native long NotifyProfile();

    public static native long TermEmbedding();

    public static native long AddRef(long nsISupportPtr);

    public static native long Release(long nsISupportPtr);

    public static native nsIComponentManager GetComponentManager();

    public static native nsIServiceManager GetServiceManager();

    public static native nsIComponentRegistrar GetComponentRegistrar();

    public static native void ThrowException(long nsISupportPtr, String message);

    public static native void DispatchToMainThreadAndWait(Runnable runnable);

    public static native void DispatchToMainThreadLater(Runnable runnable);

    public static native nsILocalFile NewLocalFile(String path, boolean followLinks);

    public static native Object EvaluateScript(String str, long webBrowserPtr);

    /**
     * The browser must be an XPCOM proxy, because its native pointer is what identifies the
     * browser to the native evaluator.
     */
    public static Object evaluateScript(String script, nsIWebBrowser webBrowser) {
        XPCOMJavaProxy proxy = XPCOMJavaProxyManager.toXPCOMJavaProxy(webBrowser);
        return Mozilla.EvaluateScript(script, proxy.nsISupportPtr());
    }

    /**
     * There are two kinds of objects. A proxy wraps a native object and is counted through its own
     * pointer. A Java object exposed to native code through a registered stub is counted through
     * the stub pointer. Anything else throws IllegalArgumentException. The native count result is
     * returned.
     */
    public static long addRef(nsISupports instance) {
        if (XPCOMJavaProxyManager.isXPCOMJavaProxy(instance)) {
            XPCOMJavaProxy proxy = XPCOMJavaProxyManager.toXPCOMJavaProxy(instance);
            return AddRef(proxy.nsISupportPtr());
        } else if (XPCOMJavaProxyManager.isXPTCStubRegistered(instance)) {
            long stubPtr = XPCOMJavaProxyManager.getXPTCStubPtr(instance);
            return AddRef(stubPtr);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * This mirrors addRef with the same two cases, and each addRef should be matched by one
     * release. MouseKeyboardSupport calls it once it has copied an event's fields.
     */
    public static long release(nsISupports instance) {
        if (XPCOMJavaProxyManager.isXPCOMJavaProxy(instance)) {
            XPCOMJavaProxy proxy = XPCOMJavaProxyManager.toXPCOMJavaProxy(instance);
            return Release(proxy.nsISupportPtr());
        } else if (XPCOMJavaProxyManager.isXPTCStubRegistered(instance)) {
            long stubPtr = XPCOMJavaProxyManager.getXPTCStubPtr(instance);
            return Release(stubPtr);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both the canvas and the return variant must be XPCOM proxies, since only their native
     * pointers are passed on.
     */
    public static String toDataURL(nsIDOMHTMLCanvasElement canvasElement, nsIVariant returnParameter) {
        XPCOMJavaProxy proxy = XPCOMJavaProxyManager.toXPCOMJavaProxy(canvasElement);
        XPCOMJavaProxy returnParameterProxy = XPCOMJavaProxyManager.toXPCOMJavaProxy(returnParameter);

        return ToDataURL(proxy.nsISupportPtr(), returnParameterProxy.nsISupportPtr());
    }

    private static native String ToDataURL(long baseContext, long returnParameter);
}

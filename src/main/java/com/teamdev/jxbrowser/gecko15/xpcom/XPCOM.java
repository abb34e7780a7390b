package com.teamdev.jxbrowser.gecko15.xpcom;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helps to access to low-level components of Mozilla.
 */
public class XPCOM {
    private static final Logger LOGGER = LoggerFactory.getLogger(XPCOM.class);

    /**
     * Created during class initialization, so the first call to any static method here configures
     * security, extracts XULRunner if needed and starts the Mozilla thread. A failure in those
     * steps fails initialization of this class.
     */
    private static final XPCOM INSTANCE = new XPCOM();

    /**
     * Invokes runnable in Mozilla thread and waits for result.
     *
     * @param runnable
     *         the task to be executed in Mozilla thread.
     * @see {@linkplain #invokeLater(Runnable)}
     */
    public static void invokeAndWait(Runnable runnable) {
        INSTANCE.getMozillaThread().dispatchToMainThreadAndWait(runnable);
    }

    /**
     * Invokes runnable in Mozilla thread.
     * Returns without waiting for the result of execution.
     *
     * @param runnable
     *         the task to be executed in Mozilla thread.
     * @see {@linkplain #invokeAndWait(Runnable)}
     */
    public static void invokeLater(Runnable runnable) {
        INSTANCE.getMozillaThread().dispatchToMainThread(runnable);
    }

    /**
     * Invokes runnable in AWT thread from Mozilla thread and waits for result.
     *
     * @param runnable
     *         the task to be executed in AWT thread.
     * @throws IllegalStateException
     *         if method isn't called from Mozilla thread.
     */
    public static void invokeInAWTThreadAndWait(Runnable runnable) {
        // Callers on any other thread get the exception before anything is dispatched.
        if (!isMozillaThread()) {
            throw new IllegalStateException(
                    "The invokeInAWTThreadAndWait can be used only in Mozilla Thread.");
        }
        INSTANCE.getMozillaThread().dispatchToAWTThreadAndWait(runnable);
    }

    /**
     * True if this method is called in Mozilla Thread. False otherwise.
     *
     * @return true if this method is called in Mozilla Thread. False otherwise.
     */
    public static boolean isMozillaThread() {
        return MozillaThread.isMozillaThread();
    }

    /**
     * Obtains a reference to XPCOM service component.
     *
     * @param serviceContractID the Mozilla defined contract ID for that service.
     * @param componentInterface the interface that should be implemented by the component.
     * @param <T> the type of component interface.
     * @return a reference to XPCOM service component.
     */
    public static <T extends nsISupports> T getService(String serviceContractID, Class<T> componentInterface){
        try {
            final Object service = Mozilla.GetServiceManager().getServiceByContractID(serviceContractID,
                    XPCOMJavaProxyManager.getInterfaceIID(componentInterface));
            // Only XPCOMException is translated, and it is not kept as the cause. A service that
            // does not implement the Java interface fails the cast with ClassCastException
            // instead.
            return componentInterface.cast(service);
        } catch (XPCOMException e) {
            StringBuilder sb = new StringBuilder();
            sb.append(componentInterface.getName()).append(" not implemented by ").append(serviceContractID);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Queries the object for the specified interface.
     * Returns a wrapper of the object that implements the specified interface on success.
     *
     * @param nsisupports the object to query.
     * @param componentInterface the interface that should be implemented by the component.
     * @param <T> the type of component interface.
     * @return a wrapper of the object that implements the specified interface on success.
     */
    public static <T extends nsISupports> T queryInterface(nsISupports nsisupports, Class<T> componentInterface){
        try {
            // A failed XPCOM query is reported as ClassCastException so callers can treat it like
            // a failed Java cast. isInstanceOf relies on any exception here meaning "not
            // implemented".
            return componentInterface.cast(nsisupports.queryInterface(XPCOMJavaProxyManager.getInterfaceIID(componentInterface)));
        } catch (XPCOMException e) {
            throw new ClassCastException(nsisupports + " not extends " + componentInterface.getName());
        }
    }

    /**
     * Obtains a reference to component.
     *
     * @param componentContractID the contract ID for component.
     * @param componentInterface the interface that should be implemented by the component.
     * @param <T> the type of component interface.
     * @return a reference to component.
     */
    public static <T extends nsISupports> T createComponent(String componentContractID, Class<T> componentInterface){
        // Unlike getService, an XPCOMException from the component manager propagates unchanged.
        final Object component = Mozilla.GetComponentManager().createInstanceByContractID(componentContractID,
                null, XPCOMJavaProxyManager.getInterfaceIID(componentInterface));
        return componentInterface.cast(component);
    }

    /**
     * Tests if the object implements the specified interface.
     *
     * @param nsisupports the object to test.
     * @param componentInterface the interface that should be tested.
     * @param <T> the type of component interface.
     * @return {@code true} if the object implements the specified interface, {@code false} otherwise.
     */
    public static <T extends nsISupports> boolean isInstanceOf(nsISupports nsisupports, Class<T> componentInterface){
        try {
            // Only success matters, so the wrapper is released at once. Any exception, including
            // one from release, yields false.
            T component = queryInterface(nsisupports, componentInterface);
            Mozilla.release(component);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private final MozillaThread mozillaThread;

    private XPCOM() {
        // Order matters: extraction sets GRE_HOME before the Mozilla thread is created.
        configureSecurity();
        extractXULRunnerIfNeeded();
        mozillaThread = MozillaThread.create();
    }

    private void extractXULRunnerIfNeeded() {
        if (isGreHomeNotSet()) {
            XULRunnerExtractor extractor = XULRunnerExtractor.create();
            extractor.extract();
        }
    }

    private boolean isGreHomeNotSet() {
        String greHome = System.getProperty("GRE_HOME");
        // An empty value counts as unset, so extraction runs and the property is overwritten.
        return greHome == null || greHome.length() == 0;
    }

    private MozillaThread getMozillaThread() {
        return mozillaThread;
    }

    private void configureSecurity() {
        if (isJavaWebStart()) {
            LOGGER.debug("JxBrowser is used in Java Web Start");
            System.setSecurityManager(null);
        } else if (isJavaApplet()) {
            LOGGER.debug("JxBrowser is used in Java Applet");
            System.setSecurityManager(null);
        } else {
            // Outside Web Start and applets the security manager is left as it is.
            System.setProperty("jxbrowser.run.applets", "true");
        }
    }

    private boolean isJavaWebStart() {
        try {
            // Web Start is detected only if the JNLP classes load and a BasicService lookup
            // returns non-null. Any exception, such as a missing class or a failed lookup, means
            // "not Web Start".
            Class serviceManagerClass = Class.forName("javax.jnlp.ServiceManager");
            if (serviceManagerClass == null) {
                return false;
            }

            Method serviceLookupMethod = serviceManagerClass.getMethod("lookup", String.class);
            if (serviceLookupMethod == null) {
                return false;
            }

            Object basicService = serviceLookupMethod.invoke(null, "javax.jnlp.BasicService");
            return basicService != null;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isJavaApplet() {
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager == null) {
            return false;
        }

        String securityManagerClassName = securityManager.getClass().getName();
        // Matching is by exact class name, so subclasses or other security managers are not
        // recognized as applet hosts.
        return "sun.plugin2.applet.Applet2SecurityManager".equals(securityManagerClassName) ||
               "sun.plugin.security.ActivatorSecurityManager".equals(securityManagerClassName);
    }
}

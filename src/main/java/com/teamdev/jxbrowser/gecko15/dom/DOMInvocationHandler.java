/*
 * Backs DOM proxies with a native XPCOM object. Apart from Object and DomProxy methods, each proxy
 * call lands in invoke, which picks a native nsISupports interface with a matching method, queries
 * the target for it and calls it on the XPCOM thread through invokeAndWait. Arguments that are DOM
 * proxies or event listeners are turned into native objects first. Native results come back as
 * proxies, as numbers boxed to the declared type, or as empty strings in place of null strings.
 * DOM-module error codes surface as DOMException.
 */
package com.teamdev.jxbrowser.gecko15.dom;

import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMException;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.DOMException;
import org.w3c.dom.events.EventListener;

/**
 * This class wraps xpcom 'nsIDOM*' objects for usage in DOM API.
 *
 */
public class DOMInvocationHandler implements InvocationHandler {

    // Mozilla error module for DOM errors; the low 16 bits hold the DOM error code
    private static final long NS_ERROR_DOM = 0x80530000L;

    /**
     * Keeps one native wrapper per Java listener and reuses it on every later call, so a listener
     * passed to a remove method maps to the same native object it was added with. The map is
     * touched only inside the XPCOM Runnable, through convertArguments.
     */
    private final Map<EventListener, DOMEventListener> listeners = new HashMap<EventListener, DOMEventListener>();
    private final nsISupports target;


    public DOMInvocationHandler(nsISupports target) {
        this.target = target;
    }

    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        final Class declaringClass = method.getDeclaringClass();
        // Methods of Object, such as equals, hashCode and toString, go straight to the native
        // target on the calling thread, outside invokeAndWait.
        if (declaringClass.equals(Object.class)) {
            return method.invoke(target, args);
        } else if (declaringClass.equals(DomProxyFactory.DomProxy.class)) {
            return target;
        }

        final Class resolvedClass = resolveClass(method, declaringClass);
        final Method targetMethod = resolveMethod(method, resolvedClass);
        // These one-element arrays carry the result, the native call's own exception and any other
        // failure out of the Runnable to the calling thread.
        final Object[] result = new Object[1];
        final Throwable[] invocationError = new Throwable[1];
        final Throwable[] failure = new Throwable[1];

        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    nsISupports queriedInterface = target.queryInterface(XPCOMJavaProxyManager.getInterfaceIID(resolvedClass));
                    try {
                        final Object[] nsiArgs = convertArguments(args, targetMethod);
                        try {
                            result[0] = targetMethod.invoke(queriedInterface, nsiArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapped so that the native exception itself, not the reflection
                            // wrapper, reaches the error mapping below.
                            invocationError[0] = e.getTargetException();
                        }
                    } finally {
                        // Only the queried interface is released here, also when the call fails.
                        // The target stays referenced by this handler.
                        Mozilla.release(queriedInterface);
                    }
                    if (result[0] instanceof nsISupports) {
                        result[0] = DomProxyFactory.createDomObjectProxy((nsISupports) result[0]);
                    }
                    // Numbers are boxed to the proxy method's declared return type. For example, a
                    // Long 7 returned for an int method becomes Integer 7, and for a String method
                    // it becomes "7". Other return types keep the number unchanged.
                    if (result[0] instanceof Number) {
                        Number number = (Number) result[0];
                        Class returnClass = method.getReturnType();
                        if (returnClass.equals(Integer.class) || returnClass.equals(Integer.TYPE)) {
                            result[0] = number instanceof Integer ? number : new Integer(number.intValue());
                        } else if (returnClass.equals(Long.class) || returnClass.equals(Long.TYPE)) {
                            result[0] = number instanceof Long ? number : new Long(number.longValue());
                        } else if (returnClass.equals(Short.class) || returnClass.equals(Short.TYPE)) {
                            result[0] = number instanceof Short ? number : new Short(number.shortValue());
                        } else if (returnClass.equals(Byte.class) || returnClass.equals(Byte.TYPE)) {
                            result[0] = number instanceof Byte ? number : new Byte(number.byteValue());
                        } else if (returnClass.equals(Float.class) || returnClass.equals(Float.TYPE)) {
                            result[0] = number instanceof Float ? number : new Float(number.floatValue());
                        } else if (returnClass.equals(Double.class) || returnClass.equals(Double.TYPE)) {
                            result[0] = number instanceof Double ? number : new Double(number.doubleValue());
                        } else if (returnClass.equals(String.class)) {
                            result[0] = number.toString();
                        }
                    }
                    // we shouldn't return null
                    if (result[0] == null && targetMethod.getReturnType().equals(String.class)) {
                        result[0] = "";
                    }
                } catch (Throwable e) {
                    failure[0] = e;
                }
            }
        });

        if (invocationError[0] != null) {
            if (invocationError[0] instanceof XPCOMException) {
                XPCOMException e = (XPCOMException) invocationError[0];
                // Clears the low 16 bits to get the module part. For example, an errorCode of
                // 0x80530008 gives 0x80530000, which matches NS_ERROR_DOM, and becomes
                // DOMException code 8.
                long extractedError = (e.errorCode & ~0xFFFF);

                if (extractedError == NS_ERROR_DOM) {
                    short errorCode = (short) (e.errorCode & 0xFFFF);
                    throw new DOMException(errorCode, "Mozilla DOM Error: " + errorCode);
                }
            }
            // Errors from any other module, and exceptions that are not XPCOMException, are
            // rethrown unchanged.
            throw invocationError[0];
        }

        // Failures outside the native call, such as a failed interface query or argument
        // conversion, are thrown only when the native call itself raised nothing.
        if (failure[0] != null) {
            throw failure[0];
        }
        return result[0];
    }

    /**
     * Returns the first nsISupports class, among those DomProxyFactory.nativeInterfacesOf gives for the declaring
     * class, that has a method with the same name. Parameter types are not compared here.
     */
    private Class resolveClass(Method method, Class<?> declaringClass) {
        Set classes = DomProxyFactory.nativeInterfacesOf(declaringClass);
        for (Object clazz : classes) {
            Class c = (Class) clazz;
            for (Method m : c.getMethods()) {
                // Matches on the name alone; resolveMethod settles the exact signature later.
                if (method.getName().equals(m.getName()) && nsISupports.class.isAssignableFrom(c)) {
                    return c;
                }
            }
        }
        // When no class matched, the message lists every candidate class, comma-separated.
        StringBuilder errorMessage = new StringBuilder();
        for(Iterator iterator =  classes.iterator(); iterator.hasNext(); ) {
            errorMessage.append(((Class)iterator.next()).getName());
            if(iterator.hasNext()) {
                errorMessage.append(", ");
            }
        }
        throw new UnsupportedOperationException("Cannot find method: " + method
                + " in classes: " + errorMessage.toString());
    }

    /**
     * Runs inside the XPCOM Runnable. A null array, which the proxy passes for a method with no
     * parameters, is handed on as null.
     */
    private Object[] convertArguments(Object[] args, Method method) throws NoSuchFieldException, IllegalAccessException {
        if (args == null) {
            return null;
        }
        Object[] result = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class targetClass = method.getParameterTypes()[i];
            // Only non-null arguments for parameters of an nsISupports type are converted;
            // primitives, strings and nulls pass through unchanged.
            if (arg != null && nsISupports.class.isAssignableFrom(targetClass)) {
                if (arg instanceof DomProxyFactory.DomProxy) {
                    nsISupports nsi = ((DomProxyFactory.DomProxy) arg).getImplementingEntity();
                    // The proxy's native entity is queried for the exact parameter interface, and
                    // the entity itself is released once the queried reference is held.
                    result[i] = nsi.queryInterface(XPCOMJavaProxyManager.getInterfaceIID(targetClass));
                    Mozilla.release(nsi);
                } else if (arg instanceof EventListener) {
                    EventListener listener = (EventListener) arg;
                    if (!listeners.containsKey(listener)) {
                        listeners.put(listener, new DOMEventListener(listener));
                    }
                    result[i] = listeners.get(listener);
                } else {
                    throw new UnsupportedOperationException("Cannot convert " + arg + " to " + targetClass);
                }
            } else {
                result[i] = arg;
            }
        }
        return result;
    }

    /**
     * Tries the exact parameter types first, which fit when the proxy method already uses native
     * types.
     */
    private Method resolveMethod(Method method, Class c) throws NoSuchMethodException {
        String name = method.getName();
        try {
            return c.getMethod(name, method.getParameterTypes());
        } catch (NoSuchMethodException e) {
            // we will search the same method with wrapped classes
            for (Method m : c.getMethods()) {
                int parameterCount = method.getParameterTypes().length;
                int candidateParameterCount = m.getParameterTypes().length;
                // Falls back to the first method with the same name and parameter count, whatever
                // the parameter types. With overloads of equal arity, the pick follows getMethods
                // order, which Java leaves unspecified.
                if (name.equals(m.getName()) && parameterCount == candidateParameterCount) {
                    return m;
                }
            }
            throw e;
        }
    }


}

package com.teamdev.jxbrowser.gecko15.xpcom;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides the access to the necessary methods to control the XPCOMJavaProxies.
 */
public class XPCOMJavaProxyManager {

    /**
     * Map of the Java proxy objects by the IID of the XPCOM interface they represent.
     */
    private static final Map<String, Object> proxiesByIID = new HashMap<String, Object>();


    /**
     * Native XPTC stub pointers keyed by stub object. Entries stay until unregisterXPTCStub
     * removes them.
     */
    private static final Map<Object, Long> pointersByStub = new HashMap<Object, Long>();

    /**
     * True if two proxied objects point to the same XPCOM object, false otherwise.
     * @param obj1 XPCOMJavaProxy proxy object, first object to compare
     * @param obj2 XPCOMJavaProxy proxy object, second object to compare
     * @return True if two proxied objects point to the same XPCOM object, false otherwise.
     */
    public static boolean isSameXPCOMObjects(XPCOMJavaProxy obj1, XPCOMJavaProxy obj2) {
        return obj1.nsISupportPtr() == obj2.nsISupportPtr();
    }

    /**
     * @see XPCOMJavaProxyManager#isSameXPCOMObjects(XPCOMJavaProxy, XPCOMJavaProxy)
     */
    public static boolean proxyEquals(XPCOMJavaProxy obj1, XPCOMJavaProxy obj2) {
        if (obj1 == obj2) {
            return true;
        } else {
            return isSameXPCOMObjects(obj1, obj2);
        }
    }

    /**
     * Return true if proxy is instanceof XPCOMJavaProxy
     * @param proxy Object
     * @return result boolean
     */
    public static boolean isXPCOMJavaProxy(Object proxy) {
        // Non-proxies are rejected here because Proxy.getInvocationHandler throws for an object
        // that is not a proxy instance.
        if ((proxy == null) || !Proxy.isProxyClass(proxy.getClass())) {
            return false;
        }
        return Proxy.getInvocationHandler(proxy) instanceof XPCOMJavaProxy;
    }


    /**
     * If possible, cast proxy object to XPCOMJavaProxy. In other case throws an exception.
     * @param proxy the Java proxy which represents XPCOM interface
     * @return XPCOMJavaProxy
     */
    public static XPCOMJavaProxy toXPCOMJavaProxy(Object proxy) {
        if (isXPCOMJavaProxy(proxy)) {
            return (XPCOMJavaProxy) Proxy.getInvocationHandler(proxy);
        } else {
            // Null and non-XPCOM proxies both end up here.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Searches a Class in the ClassLoader of the specified object.
     * If object is null, Class.forName(className) is used.
     *
     * @param object    Object or null
     * @param className String
     * @return Class or null
     */
    public static Class findClassInLoader(final Object object, String className) {
        try {
            if(object == null) {
                return Class.forName(className);
            } else {
                return Class.forName(className, true,
                        object.getClass().getClassLoader());
            }
        } catch (ClassNotFoundException e) {
            // A missing class yields null after printing the stack trace, so callers must check
            // for null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Generates and string version nsID
     * @param data1 int
     * @param data2 short
     * @param data3 short
     * @param data4_0 byte
     * @param data4_1 byte
     * @param data4_2 byte
     * @param data4_3 byte
     * @param data4_4 byte
     * @param data4_5 byte
     * @param data4_6 byte
     * @param data4_7 byte
     * @return string nsID
     */
    public static String nsIDToString(int data1, short data2, short data3, byte data4_0, byte data4_1,
                                       byte data4_2, byte data4_3, byte data4_4, byte data4_5, byte data4_6, byte data4_7) {
        return new nsID(data1, data2, data3, data4_0, data4_1,
                data4_2, data4_3, data4_4, data4_5, data4_6, data4_7).toString();
    }

    /**
     * Find the Java proxy object that represents XPCOM interface with the required pointer to nsISupports.
     * @param ptr Long
     * @param iid String
     * @return proxy object
     */
     public static Object findProxy(long ptr, String iid) {
        // The map holds at most one proxy per IID, the last one created. A pointer is therefore
        // found only if that latest proxy wraps it. The IID comparison ignores case.
        for (String key: proxiesByIID.keySet()) {
            if (!iid.equalsIgnoreCase(key)) {
                continue;
            }

            Object proxyObj = proxiesByIID.get(key);
            XPCOMJavaProxy proxy = toXPCOMJavaProxy(proxyObj);
            if (proxy.nsISupportPtr() == ptr) {
                return proxyObj;
            }
        }
        return null;
    }

    /**
     * Creates Java proxy for the XPCOM interface headed by ifaceClass.
     * Writes the pair into proxiesByIID map.
     * @param ifaceClass the Class object of the Java interface
     * @return Java proxy that represents the XPCOM interface
     */
    public static Object createProxy(Class ifaceClass, long xpcomInterfacePtr, long interfaceInfoPtr) {
        // The proxy class is defined in this loader, so ifaceClass must be visible from it or
        // newProxyInstance throws IllegalArgumentException.
        final ClassLoader loader = XPCOMJavaProxy.class.getClassLoader();

        String iid = getInterfaceIID(ifaceClass);
        XPCOMJavaProxy proxy = new XPCOMJavaProxy(iid, xpcomInterfacePtr, interfaceInfoPtr, ifaceClass.getSimpleName());
        Object obj = Proxy.newProxyInstance(loader, new Class[]{ifaceClass}, proxy);
        // Replaces any earlier proxy registered under the same IID.
        proxiesByIID.put(iid, obj);
        return obj;
    }

    /**
     * Set up native pointer to XPTCstub object for delegating Java stub object methods calls.
     * @param stub instance of XPTCStub
     * @param ptr Long
     */
    public static void registerXPTCStub(Object stub, long ptr) {
        // The first registration wins. A later pointer for the same stub is ignored until the stub
        // is unregistered.
        if (!isXPTCStubRegistered(stub)) {
            pointersByStub.put(stub, ptr);
        }
    }

    /**
     * Remove entry from internal map that holds association between pointer and xptcstub.
     * @param stub Object instance of XPTCStub
     */
    public static void unregisterXPTCStub(Object stub) {
        if (isXPTCStubRegistered(stub)) {
            pointersByStub.remove(stub);
        }
    }

    /**
     * Return true if for xptcstub native pointer has been created.
     * @param stub The first parameter
     * @return result boolean
     */
    public static boolean isXPTCStubRegistered(Object stub) {
        return pointersByStub.containsKey(stub);
    }

    public static long getXPTCStubPtr(Object stub) {
        // Callers must check isXPTCStubRegistered first. For an unregistered stub the lookup gives
        // null and unboxing throws NullPointerException.
        Long p = pointersByStub.get(stub);
        return p.longValue();
    }

    /**
     * Returns value of the static field with _IID suffix.
     * @param iface Class object, XPCOM interface.
     * @return the IID value of XPCOM interface
     */
    public static String getInterfaceIID(Class iface) {
        // Only public fields, inherited ones included, are scanned, and the first name ending in
        // _IID wins. If there is no such field, IllegalArgumentException is thrown.
        Field[] fields = iface.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            if (fieldName.endsWith("_IID")) {
                try {
                    return (String)field.get(null);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Query interface queries a nsISupports interface for another interface
     * quering based on unique interface idetifier, or IID.
     * If requested interface is not implemented by current object null is returned.
     *
     * @param obj supports interface to be queried
     * @param iid string interface identifier
     * @return nsISupports implementation if successful and null if not.
     */
    public static nsISupports queryInterface(nsISupports obj, String iid) {
        // Breadth-first walk over the class, its interfaces and its superclasses. Interfaces in
        // the interfaces package must declare an _IID field, or getInterfaceIID throws. The IID
        // match is case-sensitive, unlike findProxy.
        List<Class> searchQueue = new ArrayList<Class>();
        searchQueue.add(obj.getClass());
        while (!searchQueue.isEmpty()) {
            Class classOfObj = searchQueue.remove(0);
            final String className = classOfObj.getName();
            if (className.startsWith("java.") || className.startsWith("javax.")) {
                // Skipping here also skips their supertypes, so the walk never goes past java. or
                // javax. types.
                continue;
            }
            if (classOfObj.isInterface() && className.startsWith("com.teamdev.jxbrowser.gecko15.xpcom.interfaces")) {
                String inIID = getInterfaceIID(classOfObj);
                if (inIID != null && iid.equals(inIID)) {
                    return obj;
                }
            }

            Collections.addAll(searchQueue, classOfObj.getInterfaces());
            Class superClass = classOfObj.getSuperclass();
            if (superClass != null) {
                searchQueue.add(superClass);
            }
        }

        return null;
    }
}

package com.teamdev.jxbrowser.gecko15.xpcom;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Invocation handler behind every Java proxy of an XPCOM interface. It holds the native pointers
 * and forwards interface calls to native code.
 */
public class XPCOMJavaProxy implements InvocationHandler {

    //iid xpcom interface
    private final String interfaceIID;
    private final long nsISupportPtr;
    private final long nsIInterfaceInfoPtr;
    private final String className;

    public XPCOMJavaProxy(String interfaceIID, long nsISupportPtr, long nsIInterfaceInfoPtr, String className) {
        this.interfaceIID = interfaceIID;
        this.nsISupportPtr = nsISupportPtr;
        this.nsIInterfaceInfoPtr = nsIInterfaceInfoPtr;
        this.className = className;
    }

    public long nsISupportPtr() {
        return nsISupportPtr;
    }

    public long nsIInterfaceInfoPtr() {
        return nsIInterfaceInfoPtr;
    }


    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        final String methodName = method.getName();

        // We have to handle all the methods defined in Object class separately.
        if (method.getDeclaringClass() == Object.class) {
            // Proxies of one native object are equal and share the hash of its pointer.
            if(methodName.equals("hashCode")) {
                return Long.valueOf(nsISupportPtr).hashCode();
            } else if(methodName.equals("equals")) {
                return XPCOMJavaProxyManager.isXPCOMJavaProxy(args[0]) && XPCOMJavaProxyManager.proxyEquals(this,
                        XPCOMJavaProxyManager.toXPCOMJavaProxy(args[0]));
            } else if(methodName.equals("toString")) {
                return toString();
            }
        }

        // Every XPCOM call must run on the Mozilla thread. Other threads get IllegalStateException
        // before native code is reached.
        if (MozillaThread.isMozillaThread()) {
            return CallXPCOMMethod(this, interfaceIID, methodName, args);
        } else {
            throw new IllegalStateException("Access to XPCOM is allowed only from Mozilla thread.");
        }
    }

    /**
     * Proxy the XPCOM Method call to the Gecko.
     *
     * @param obj      XPCOMJavaProxy object
     * @param iid      String
     * @param method   String
     * @param argsObjs Object[]
     * @return result Object
     */
    static native Object CallXPCOMMethod(Object obj, String iid, String method, Object[] argsObjs);

    @Override
    public String toString() {
        return "XPCOMJavaProxy{" +
                "className='" + className + '\'' +
                '}';
    }
}

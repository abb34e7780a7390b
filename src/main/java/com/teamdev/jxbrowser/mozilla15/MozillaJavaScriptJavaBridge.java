package com.teamdev.jxbrowser.mozilla15;

import com.teamdev.jxbrowser.BrowserFunction;
import com.teamdev.jxbrowser.gecko15.script.nsIJavaScriptJavaBridge;
import com.teamdev.jxbrowser.gecko15.xpcom.Mozilla;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOMJavaProxyManager;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIArray;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIFactory;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIVariant;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWritableVariant;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lets a page's JavaScript call the Java functions registered for one browser. It registers itself
 * as the factory of its own contract ID; the page's script creates it by that ID and calls
 * {@link #callJavaFunction} with the function's name and its arguments as variants.
 */
class MozillaJavaScriptJavaBridge implements nsIFactory, nsIJavaScriptJavaBridge {

    // nsIDataType codes: the numbers up to VTYPE_DOUBLE, then bool, void and empty.
    private static final int VTYPE_DOUBLE = 9;
    private static final int VTYPE_BOOL = 10;
    private static final int VTYPE_VOID = 13;
    private static final int VTYPE_EMPTY = 255;

    private final String contractID = "@teamdev.com/jxbrowser/javascript-java-bridge;1?id=" + UUID.randomUUID();
    private final Map<String, BrowserFunction> functions = new ConcurrentHashMap<String, BrowserFunction>();

    MozillaJavaScriptJavaBridge() {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                Mozilla.GetComponentRegistrar().registerFactory(UUID.randomUUID().toString(),
                        "JavaScriptJavaBridge", contractID, MozillaJavaScriptJavaBridge.this);
            }
        });
    }

    String getContractID() {
        return contractID;
    }

    void registerFunction(String name, BrowserFunction function) {
        functions.put(name, function);
    }

    public nsIVariant callJavaFunction(String name, nsISupports arguments) {
        BrowserFunction function = functions.get(name);
        if (function == null) {
            throw new IllegalArgumentException("No Java function is registered as " + name);
        }
        nsIArray array = XPCOM.queryInterface(arguments, nsIArray.class);
        Object[] args = new Object[(int) array.getLength()];
        for (int i = 0; i < args.length; i++) {
            args[i] = toJava((nsIVariant) array.queryElementAt(i, nsIVariant.NS_IVARIANT_IID));
        }
        return toVariant(function.invoke(args));
    }

    /**
     * @return a Double for a number, a Boolean, null for void or empty, and the text of anything else.
     */
    static Object toJava(nsIVariant variant) {
        int type = variant.getDataType();
        if (type <= VTYPE_DOUBLE) {
            return variant.getAsDouble();
        }
        if (type == VTYPE_BOOL) {
            return variant.getAsBool();
        }
        if (type == VTYPE_VOID || type == VTYPE_EMPTY) {
            return null;
        }
        return variant.getAsAString();
    }

    private static nsIVariant toVariant(Object value) {
        nsIWritableVariant variant = XPCOM.createComponent("@mozilla.org/variant;1", nsIWritableVariant.class);
        if (value == null) {
            variant.setAsVoid();
        } else if (value instanceof Boolean) {
            variant.setAsBool((Boolean) value);
        } else if (value instanceof Number) {
            variant.setAsDouble(((Number) value).doubleValue());
        } else {
            variant.setAsAString(value.toString());
        }
        return variant;
    }

    public nsISupports createInstance(nsISupports outer, String iid) {
        return this;
    }

    public void lockFactory(boolean lock) {
    }

    /**
     * The bridge interface is outside the interfaces package, which the proxy manager searches, so
     * it is answered here.
     */
    public nsISupports queryInterface(String iid) {
        if (NS_IJAVASCRIPTJAVABRIDGE_IID.equalsIgnoreCase(iid)) {
            return this;
        }
        return XPCOMJavaProxyManager.queryInterface(this, iid);
    }
}

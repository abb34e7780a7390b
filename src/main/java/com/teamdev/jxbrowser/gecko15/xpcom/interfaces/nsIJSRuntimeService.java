package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIJSRuntimeService
 */
public interface nsIJSRuntimeService extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. getRuntime hands back a native pointer
     * as a long, not a Java object.
     */
    public static final String NS_IJSRUNTIMESERVICE_IID =
            "{364bcec3-7034-4a4e-bff5-b3f796ca9771}";

    /**
     * Accessor for the runtime used by all JS instances.
     * 
     * NOTE: The <i>JSRuntime*</i> C++ type is defined in jspubtd.h.
     */
    public long getRuntime();
    /**
     * Accessor for the backstage pass object.
     * 
     * NOTE: The <i>nsIXPCScriptable</i> C++ type is defined in nsIXPConnect.idl.
     */
    public nsIXPCScriptable getBackstagePass();
}

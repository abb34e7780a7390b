/*
 * Describes one XPCOM interface at run time: its name, IID, scriptability and parent, its methods
 * and constants by index, and type details for each parameter, looked up by method index and
 * parameter.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIInterfaceInfo extends nsISupports  {

    String NS_IINTERFACEINFO_IID="{1affa260-8965-4612-869a-78af4ccfb287}";

    String getName();

    String getInterfaceIID();

    boolean isScriptable();

    nsIInterfaceInfo getParent();

    int getMethodCount();

    int getConstantCount();

    long getMethodInfo(int index);

    /**
     * The index of the matching method comes back through the int array, apart from the long
     * return value.
     */
    long getMethodInfoForName(String name, int[] index);

    long getConstant(int index);

    nsIInterfaceInfo getInfoForParam(int methodIndex, long param);

    String getIIDForParam(int methodIndex, long param);

    /**
     * The extra dimension argument is passed alongside the method index and the parameter.
     */
    long getTypeForParam(int methodIndex, long param, int dimension);

    short getSizeIsArgNumberForParam(int methodIndex, long param, int dimension);

    short getLengthIsArgNumberForParam(int methodIndex, long param, int dimension);

    short getInterfaceIsArgNumberForParam(int methodIndex, long param);

    boolean isIID(String iid);

    String getNameShared();

    String getIIDShared();

    boolean isFunction();

    boolean hasAncestor(String iid);
}

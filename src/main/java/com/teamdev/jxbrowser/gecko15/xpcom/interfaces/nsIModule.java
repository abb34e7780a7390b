package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIModule
 */
public interface nsIModule extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries; it must match the native interface
     * exactly. A module registers its classes with registerSelf, hands out class objects through
     * getClassObject and removes its classes with unregisterSelf. canUnload reports whether the
     * module may be unloaded. Every call receives the component manager that is asking.
     */
    public static final String NS_IMODULE_IID =
            "{7392d032-5371-11d3-994e-00805fd26fee}";

    /**
     * Request that a module create a class object for the given class.
     * @param manager The component manager.
     * @param aClass The class of the class object to return
     * @param aClassID The desired interface on that class object
     * 
     * NOTE: The <i>nsISupports</i> C++ type is defined in nsISupports.idl.
     */
    public nsISupports getClassObject(final nsIComponentManager manager, final String aClass, final String aClassID);
    /**
     * Request that a module register all component classes it has.
     * @param manager The component manager.
     * @param location The file system location of this module
     * @param loaderStr the registry location of this module
     * @param type Component type
     * 
     * NOTE: The <i>nsIFile</i> C++ type is defined in nsIFile.idl.
     */
    public void registerSelf(final nsIComponentManager manager, final nsIFile location, final String loaderStr, final String type);
    /**
     * Request that a module unregister all component classes it has.
     * @param manager The component manager.
     * @param location The file system location of this module
     * @param loaderStr the registry location of this module
     * 
     * NOTE: The <i>nsIFile</i> C++ type is defined in nsIFile.idl.
     */
    public void unregisterSelf(final nsIComponentManager manager, final nsIFile location, final String loaderStr);
    /**
     * Ask the module if it's willing to go away.
     * @param manager The component manager.
     * @return whether the module is ready to be unloaded
     */
    public boolean canUnload(final nsIComponentManager manager);
}

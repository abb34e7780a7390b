package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULRuntime
 */
public interface nsIXULRuntime extends nsISupports {
        
    /**
     * Interface ID. getInSafeMode, getOS, getXPCOMABI and getWidgetToolkit have no setters, so
     * those values are read-only here. Only logConsoleErrors can be changed, through
     * setLogConsoleErrors. The ID must match the native interface.
     */
    String NS_IXULRUNTIME_IID =
    "{cb0b8eda-4c83-4d0e-a63c-d3b65714bc85}";
    
    /**
     * Whether or not the application is running in safe mode.
     */
    public boolean getInSafeMode();

    /**
     * Controls whether or not consoleService.logStringMessage() and
     * consoleService.logMessage() messages of type
     * nsIScriptError::errorFlag or nsIScriptError::exceptionFlag
     * get logged to stderr.
     */
    public boolean getLogConsoleErrors();

    /**
     * Controls whether or not consoleService.logStringMessage() and
     * consoleService.logMessage() messages of type
     * nsIScriptError::errorFlag or nsIScriptError::exceptionFlag
     * get logged to stderr.
     */
    public void setLogConsoleErrors(boolean aLogConsoleErrors);

    /**
     * The OS that the app is running on.  e.g. "WINNT" or "Darwin"
     */
    public String getOS();

    /**
     * The XPCOM ABI so that binaries can determine whether they
     * are compatible with the runtime they are being installed in.
     */
    public String getXPCOMABI();

    /**
     * Returns the toolkit being used for the application UI, ie "Gtk2"
     * "Qt", etc..
     */
    public String getWidgetToolkit();
                  
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPICommandUpdater
 * This is an internal interface for command architecture. The command
 * updater is notified of command status changes and updates the UI accordingly.
 */
public interface nsPICommandUpdater extends nsISupports {
        
    /**
     * Interface ID. init receives the window before any commandStatusChanged call, and each such
     * call comes just ahead of a status change.
     */
    String NS_PICOMMANDUPDATER_IID =
    "{b135f602-0bfe-11d5-a73c-f0e420e8293c}";
    
    /** notification of global initialization */
    public void init(nsIDOMWindow window);

    /** a particular command's status is about to change */
    public void commandStatusChanged(String commandName);
                  
}

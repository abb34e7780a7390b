package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsPIWindowWatcher
 */
public interface nsPIWindowWatcher extends nsISupports {
        
    /**
     * Interface ID. addWindow and removeWindow keep the watcher's window list, so each added
     * window should be removed once or the list keeps it. openWindowJS is told through
     * calledFromScript whether script opened the window.
     */
    String NS_PIWINDOWWATCHER_IID =
    "{8624594a-28d7-4bc3-8d12-b1c2b9eefd90}";
    
    /** adds a window to the list */
    public void addWindow(nsIDOMWindow window, nsIWebBrowserChrome chrome);

    /** removes a window from the list */
    public void removeWindow(nsIDOMWindow window);

    /**
     * Opens a new window with the given url, name and features.
     */
    public nsIDOMWindow openWindowJS(nsIDOMWindow parent,
                                    String url,
                                    String windowName,
                                    String features,
                                    boolean calledFromScript,
                                    nsIArray argv);

    /**
     * Finds a docshell tree item with the given name.
     */
    public nsIDocShellTreeItem findItemWithName(String name,
                             nsIDocShellTreeItem requestingItem,
                             nsIDocShellTreeItem callerItem);
                  
}

/*
 * Extends the IO service with a getter and a setter for whether offline status is managed.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIIOService2 extends nsIIOService  {

    String NS_IIOSERVICE2_IID="{9a7dc724-0b5c-4b78-9722-1037074c02de}";

    boolean getManageOfflineStatus();

    void setManageOfflineStatus(boolean status);
}

/*
 * Reports the current idle time and adds or removes observers, each paired with a time value.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIIdleService extends nsISupports  {

    String NS_IIDLESERVICE_IID="{cc52f19a-63ae-4a1c-9cc3-e79eace0b471}";

    long getIdleTime();

    void addIdleObserver(nsIObserver observer, long time);

    /**
     * Removal takes the same observer and time pair that was passed when adding.
     */
    void removeIdleObserver(nsIObserver observer, long time);
}

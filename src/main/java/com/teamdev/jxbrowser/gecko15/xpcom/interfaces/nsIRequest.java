/*
 * Pending load: its name, whether it is still running, its load flags and its owning load group.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIRequest extends nsISupports {

    String NS_IREQUEST_IID = "{ef6bfbd2-fd46-48d8-96b7-9f8f0fd387fe}";

    String getName();

    boolean isPending();

    long getLoadFlags();

    nsILoadGroup getLoadGroup();
}

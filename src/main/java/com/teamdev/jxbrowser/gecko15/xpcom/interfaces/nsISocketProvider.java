/*
 * Declares socket creation for a host and port, optionally through a proxy host and port, plus a
 * way to layer onto an existing descriptor.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISocketProvider extends nsISupports {


    String NS_ISOCKETPROVIDER_IID = "{00b3df92-e830-11d8-d48e-0004e22243f8}";

    void newSocket(final int family, final String host, final int port, final String proxyHost, final int proxyPort, final long proxyFlags, final long[] fileDesc, final nsISupports[] securityInfo);
    
    /**
     * Unlike newSocket, which receives the descriptor through a long array, addToSocket is handed
     * an existing descriptor as a plain long.
     */
    void addToSocket(final int family, final String host, final int port, final String proxyHost, final int proxyPort, final long proxyFlags, final long fileDesc, final nsISupports[] securityInfo);

	/**
	 * The flags are distinct bits for proxyFlags, so both can be combined: 1 | 2 gives 3.
	 */
	int PROXY_RESOLVES_HOST = 1;
	int ANONYMOUS_CONNECT = 2;
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Factory for socket transports. For createTransport, typeCount travels apart from socketTypes, so
 * it must equal socketTypes.length. In attachSocket, nativeSocket is a raw PRFileDesc pointer
 * carried in a long, not a Java object.
 */
public interface nsISocketTransportService extends nsISupports {

    /**
     * The value of IID
     */
    String NS_ISOCKETTRANSPORTSERVICE_IID =
            "{185b3a5d-8729-436d-9693-7bdccb9c2216}";

    /**
     * Creates a new unconnected socket transport.  The caller must call open or
     * openOutputStream in order to actually connect the socket.
     *
     * @param socketTypes   an array of socket types.  names are defined in
     *                      nsISocketProvider.
     * @param typeCount     the number of elements in socketTypes.
     * @param host          the socket host name.
     * @param port          the socket port.
     * @param proxyInfo     optional proxy configuration attributes.  can be
     *                      null.
     */
    nsISocketTransport createTransport(
            final String[] socketTypes,
            final long typeCount,
            final String host,
            final int port,
            final nsIProxyInfo proxyInfo
    );

    /**
     * Attaches an existing OS level socket.
     *
     * @param nativeSocket  the PRFileDesc* of the OS level socket
     */
    void attachSocket(
            final long nativeSocket,
            final long aSecInfo
    );

    /**
     * Registers a runnable to be run when a socket can be attached.
     *
     * @param runnable  the runnable to be executed
     */
    void notifyWhenCanAttachSocket(
            final nsIRunnable runnable
    );
}

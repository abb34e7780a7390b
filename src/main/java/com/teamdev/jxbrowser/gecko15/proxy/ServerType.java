package com.teamdev.jxbrowser.gecko15.proxy;

/**
 * Enumeration of proxy server types.
 * <p/>
 */
public enum ServerType {
    /**
     * The HTTP proxy.
     */
    HTTP,
    /**
     * The SSL proxy.
     */
    SSL,
    /**
     * The FTP proxy.
     */
    FTP,
    /**
     * The Gopher proxy.
     */
    GOPHER,
    /**
     * The Socks proxy.
     */
    SOCKS
}

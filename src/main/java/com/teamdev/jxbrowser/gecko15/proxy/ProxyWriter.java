package com.teamdev.jxbrowser.gecko15.proxy;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefBranch;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefService;

/**
 * Rewrites proxy settings stored in network.proxy Firefox preferences.
 * <p>
 */
public class ProxyWriter {

    /**
     * Rewrites host name of the FTP proxy.
     *
     * @param value the FTP proxy host.
     */
    public void setFTPHost(final String value) {
        writeString("ftp", value);
    }

    /**
     * The write runs through XPCOM.invokeAndWait, so it goes to the preference service the same
     * way ProxyReader reads from it.
     */
    private void writeString(final String key, final String value) {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                getPrefBranch().setCharPref(key, value);
            }
        });
    }

    /**
     * The "network.proxy." prefix must stay the same as in ProxyReader. Otherwise the two classes
     * would address different preferences under the same short keys.
     */
    private nsIPrefBranch getPrefBranch() {
        return XPCOM.
                getService("@mozilla.org/preferences-service;1", nsIPrefService.class).
                getBranch("network.proxy.");
    }

    /**
     * Rewrites port number of the FTP proxy.
     *
     * @param value port number of the FTP proxy.
     */
    public void setFTPPort(final int value) {
        writeInt("ftp_port", value);
    }

    /**
     * The int is stored unchanged. Nothing here checks that a port lies between 0 and 65535.
     */
    private void writeInt(final String key, final int value) {
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                getPrefBranch().setIntPref(key, value);
            }
        });
    }

    /**
     * Rewrites host name of the Gopher proxy.
     *
     * @param value the Gopher proxy host.
     */
    public void setGopherHost(final String value) {
        writeString("gopher", value);
    }

    /**
     * Rewrites port number of the Gopher proxy.
     *
     * @param value port number of the Gopher proxy.
     */
    public void setGopherPort(final int value) {
        writeInt("gopher_port", value);
    }

    /**
     * Rewrites host name of the HTTP proxy.
     *
     * @param value the HTTP proxy host.
     */
    public void setHTTPHost(final String value) {
        writeString("http", value);
    }

    /**
     * Rewrites port number of the HTTP proxy.
     *
     * @param value port number of the HTTP proxy.
     */
    public void setHTTPPort(final int value) {
        writeInt("http_port", value);
    }

    /**
     * Rewrites host name of the Socks proxy.
     *
     * @param value the Socks proxy host.
     */
    public void setSocksHost(final String value) {
        writeString("socks", value);
    }

    /**
     * Rewrites port number of the Socks proxy.
     *
     * @param value port number of the Socks proxy.
     */
    public void setSocksPort(final int value) {
        writeInt("socks_port", value);
    }

    /**
     * Rewrites host name of the SSL proxy.
     *
     * @param value the SSL proxy host.
     */
    public void setSSLHost(final String value) {
        writeString("ssl", value);
    }

    /**
     * Rewrites port number of the SSL proxy.
     *
     * @param value port number of the SSL proxy.
     */
    public void setSSLPort(final int value) {
        writeInt("ssl_port", value);
    }

    /**
     * Rewrites configuration type.
     *
     * @param type configuration type.
     */
    public void setConfigurationType(final ConfigurationType type) {
        // This stores the explicit code, not the ordinal. AUTO_DETECT_PROXY_FROM_NETWORK has
        // ordinal 3 but writes 4. A null type throws NullPointerException.
        writeInt("type", type.getValue());
    }

    /**
     * Rewrites the list of hosts that do not use the proxy
     * (the no_proxies_on preference).
     *
     * @param value list of entries.
     */
    public void setSkipProxyFor(String value) {
        writeString("no_proxies_on", value);
    }

    /**
     * Rewrites autoconfiguration URL.
     *
     * @param value the autoconfiguration URL.
     */
    public void setAutoConfigURL(String value) {
        writeString("autoconfig_url", value);
    }
}

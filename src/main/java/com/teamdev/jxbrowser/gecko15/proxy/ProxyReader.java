package com.teamdev.jxbrowser.gecko15.proxy;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefBranch;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefService;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads proxy settings from network.proxy Firefox preferences.
 * <p>
 */
public class ProxyReader {

    /**
     * Returns host name of the FTP proxy.
     *
     * @return host name of the FTP proxy.
     */
    public String getFTPHost() {
        return readString("ftp");
    }

    /**
     * The read runs through XPCOM.invokeAndWait. The AtomicReference carries the value back to the
     * calling thread, which reads it only after invokeAndWait returns.
     */
    private String readString(final String key) {
        final AtomicReference<String> result = new AtomicReference<String>();
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                result.set(getPrefBranch().getCharPref(key));
            }
        });
        return result.get();
    }

    /**
     * The branch is rooted at "network.proxy.", so the key "ftp" reads network.proxy.ftp. The
     * service is looked up again on every read.
     */
    private nsIPrefBranch getPrefBranch() {
        return XPCOM.
                getService("@mozilla.org/preferences-service;1", nsIPrefService.class).
                getBranch("network.proxy.");
    }

    /**
     * Returns port number of the FTP proxy.
     *
     * @return port number of the FTP proxy.
     */
    public int getFTPPort() {
        return readInt("ftp_port");
    }

    /**
     * This works like readString. The AtomicInteger starts at 0 and holds the preference value
     * once the runnable has run.
     */
    private int readInt(final String key) {
        final AtomicInteger result = new AtomicInteger();
        XPCOM.invokeAndWait(new Runnable() {
            public void run() {
                result.set(getPrefBranch().getIntPref(key));
            }
        });
        return result.get();
    }

    /**
     * Returns host name of the Gopher proxy.
     *
     * @return host name of the Gopher proxy.
     */
    public String getGopherHost() {
        return readString("gopher");
    }

    /**
     * Returns port number of the Gopher proxy.
     *
     * @return port number of the Gopher proxy.
     */
    public int getGopherPort() {
        return readInt("gopher_port");
    }

    /**
     * Returns host name of the HTTP proxy.
     *
     * @return host name of the HTTP proxy.
     */
    public String getHTTPHost() {
        return readString("http");
    }

    /**
     * Returns port number of the HTTP proxy.
     *
     * @return port number of the HTTP proxy.
     */
    public int getHTTPPort() {
        return readInt("http_port");
    }

    /**
     * Returns host name of the Socks proxy.
     *
     * @return host name of the Socks proxy.
     */
    public String getSocksHost() {
        return readString("socks");
    }

    /**
     * Returns port number of the Socks proxy.
     *
     * @return port number of the Socks proxy.
     */
    public int getSocksPort() {
        return readInt("socks_port");
    }

    /**
     * Returns host name of the SSL proxy.
     *
     * @return host name of the SSL proxy.
     */
    public String getSSLHost() {
        return readString("ssl");
    }

    /**
     * Returns port number of the SSL proxy.
     *
     * @return port number of the SSL proxy.
     */
    public int getSSLPort() {
        return readInt("ssl_port");
    }

    /**
     * Returns configuration type.
     *
     * @return configuration type.
     */
    public ConfigurationType getConfigurationType() {
        // The stored integer is matched against each constant's code, not its ordinal. A code with
        // no constant, such as 3, throws IllegalStateException instead of returning null.
        int type = readInt("type");
        for (ConfigurationType configurationType : ConfigurationType.values()) {
            if (configurationType.getValue() == type) {
                return configurationType;
            }
        }
        throw new IllegalStateException("Unsupported configuration type");
    }

    /**
     * Returns the list of hosts that do not use the proxy
     * (the no_proxies_on preference).
     *
     * @return list of entries.
     */
    public String getSkipProxyFor() {
        return readString("no_proxies_on");
    }

    /**
     * Returns autoconfiguration URL if used.
     *
     * @return autoconfiguration URL if used.
     */
    public String getAutoConfigURL() {
        return readString("autoconfig_url");
    }
}

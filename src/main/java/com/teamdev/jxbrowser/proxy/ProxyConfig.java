package com.teamdev.jxbrowser.proxy;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The proxy settings of the engines: the mode, a host and port for each kind of server, the hosts
 * that bypass the proxy and the auto-config URL. Listeners are told of every change.
 */
public class ProxyConfig {

    /**
     * How the proxy is found.
     */
    public enum Type {
        NO_PROXY,
        MANUAL_PROXY,
        AUTOMATIC_PROXY_CONFIGURATION_URL,
        AUTO_DETECT_PROXY_FROM_NETWORK,
        USE_SYSTEM_PROXY
    }

    /**
     * The kinds of server that a manual proxy is set for.
     */
    public enum Server {
        HTTP,
        SSL,
        FTP,
        GOPHER,
        SOCKS
    }

    private final Map<Server, String> hosts = new EnumMap<Server, String>(Server.class);
    private final Map<Server, Integer> ports = new EnumMap<Server, Integer>(Server.class);
    private final List<ProxyConfigListener> listeners = new CopyOnWriteArrayList<ProxyConfigListener>();
    private Type type = Type.USE_SYSTEM_PROXY;
    private String bypassList = "";
    private String autoConfigURL = "";

    public synchronized Type getType() {
        return type;
    }

    public void setType(Type type) {
        synchronized (this) {
            this.type = type;
        }
        fireChanged();
    }

    /**
     * @return the host of the server's proxy; empty when none is set.
     */
    public synchronized String getHost(Server server) {
        String host = hosts.get(server);
        return host == null ? "" : host;
    }

    /**
     * @return the port of the server's proxy; 0 when none is set.
     */
    public synchronized int getPort(Server server) {
        Integer port = ports.get(server);
        return port == null ? 0 : port;
    }

    public void setProxy(Server server, String host, int port) {
        synchronized (this) {
            hosts.put(server, host);
            ports.put(server, port);
        }
        fireChanged();
    }

    /**
     * @return the hosts that are reached without the proxy, separated by commas.
     */
    public synchronized String getBypassList() {
        return bypassList;
    }

    public void setBypassList(String bypassList) {
        synchronized (this) {
            this.bypassList = bypassList;
        }
        fireChanged();
    }

    public synchronized String getAutoConfigURL() {
        return autoConfigURL;
    }

    public void setAutoConfigURL(String autoConfigURL) {
        synchronized (this) {
            this.autoConfigURL = autoConfigURL;
        }
        fireChanged();
    }

    public void addProxyConfigListener(ProxyConfigListener listener) {
        listeners.add(listener);
    }

    public void removeProxyConfigListener(ProxyConfigListener listener) {
        listeners.remove(listener);
    }

    private void fireChanged() {
        for (ProxyConfigListener listener : listeners) {
            listener.proxyConfigChanged(this);
        }
    }
}

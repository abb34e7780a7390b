/*
 * Copies a ProxyConfig into the engine through ProxyWriter. register writes at once and attaches
 * one shared listener per config object, so every later setter call on that config triggers write
 * again. write copies the type by enum name, the host and port of each of the five server kinds,
 * the bypass list and the auto-config URL.
 */
package com.teamdev.jxbrowser.mozilla15;

import com.teamdev.jxbrowser.gecko15.proxy.ConfigurationType;
import com.teamdev.jxbrowser.gecko15.proxy.ProxyWriter;
import com.teamdev.jxbrowser.proxy.ProxyConfig;
import com.teamdev.jxbrowser.proxy.ProxyConfigListener;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Writes the proxy settings into the engine's preferences, and again whenever they change.
 */
final class MozillaProxyConfig {

    /**
     * Compared by identity, so two distinct config objects are tracked separately even if they
     * were equal; wrapped as synchronized so concurrent add calls stay consistent.
     */
    private static final Set<ProxyConfig> REGISTERED =
            Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<ProxyConfig, Boolean>()));

    /**
     * One listener instance serves all registered configs; it receives the changed config and
     * rewrites it.
     */
    private static final ProxyConfigListener WRITER = new ProxyConfigListener() {
        public void proxyConfigChanged(ProxyConfig config) {
            write(config);
        }
    };

    private MozillaProxyConfig() {
    }

    /**
     * Applies the settings now and follows their changes; a second call for the same settings only
     * applies them again.
     */
    static void register(ProxyConfig config) {
        write(config);
        // add returns false for a config already in the set, so the listener is attached once and
        // each change causes one write rather than one per register call.
        if (REGISTERED.add(config)) {
            config.addProxyConfigListener(WRITER);
        }
    }

    static void write(ProxyConfig config) {
        ProxyWriter writer = new ProxyWriter();
        // The engine-side enum is looked up by constant name, so ConfigurationType needs a
        // constant for each ProxyConfig.Type name or valueOf throws IllegalArgumentException.
        writer.setConfigurationType(ConfigurationType.valueOf(config.getType().name()));
        // Servers without a proxy set arrive with the getters' defaults: an empty host and port 0.
        writer.setHTTPHost(config.getHost(ProxyConfig.Server.HTTP));
        writer.setHTTPPort(config.getPort(ProxyConfig.Server.HTTP));
        writer.setSSLHost(config.getHost(ProxyConfig.Server.SSL));
        writer.setSSLPort(config.getPort(ProxyConfig.Server.SSL));
        writer.setFTPHost(config.getHost(ProxyConfig.Server.FTP));
        writer.setFTPPort(config.getPort(ProxyConfig.Server.FTP));
        writer.setGopherHost(config.getHost(ProxyConfig.Server.GOPHER));
        writer.setGopherPort(config.getPort(ProxyConfig.Server.GOPHER));
        writer.setSocksHost(config.getHost(ProxyConfig.Server.SOCKS));
        writer.setSocksPort(config.getPort(ProxyConfig.Server.SOCKS));
        writer.setSkipProxyFor(config.getBypassList());
        writer.setAutoConfigURL(config.getAutoConfigURL());
    }
}

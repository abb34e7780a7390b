/*
 * Callback told after each ProxyConfig setter call, receiving the changed config.
 */
package com.teamdev.jxbrowser.proxy;

import java.util.EventListener;

public interface ProxyConfigListener extends EventListener {

    void proxyConfigChanged(ProxyConfig config);
}

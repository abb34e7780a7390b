package com.teamdev.jxbrowser;

import com.teamdev.jxbrowser.cache.CacheStorage;
import com.teamdev.jxbrowser.cookie.HttpCookieStorage;
import com.teamdev.jxbrowser.mozilla15.MozillaCacheStorage;
import com.teamdev.jxbrowser.mozilla15.MozillaCookieStorage;
import com.teamdev.jxbrowser.prompt.PromptService;
import com.teamdev.jxbrowser.proxy.ProxyConfig;
import com.teamdev.jxbrowser.script.ScriptErrorWatcher;

/**
 * What every browser reads: the pop-up window manager, the prompt service, the proxy settings, the
 * script-error watcher and the web policy, and the engines' cookie and cache storages.
 */
public final class BrowserServices {

    private static final BrowserServices INSTANCE = new BrowserServices();

    private final ProxyConfig proxyConfig = new ProxyConfig();
    private final ScriptErrorWatcher scriptErrorWatcher = new ScriptErrorWatcher();
    private volatile NewWindowManager newWindowManager;
    private volatile PromptService promptService;
    private volatile WebPolicyDelegate webPolicyDelegate = new WebPolicyDelegate();

    private BrowserServices() {
    }

    public static BrowserServices getInstance() {
        return INSTANCE;
    }

    /**
     * @return the manager, or null when pop-up windows are refused.
     */
    public NewWindowManager getNewWindowManager() {
        return newWindowManager;
    }

    public void setNewWindowManager(NewWindowManager newWindowManager) {
        this.newWindowManager = newWindowManager;
    }

    /**
     * @return the service, or null when dialogs are answered OK without being shown.
     */
    public PromptService getPromptService() {
        return promptService;
    }

    public void setPromptService(PromptService promptService) {
        this.promptService = promptService;
    }

    public ProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    public ScriptErrorWatcher getScriptErrorWatcher() {
        return scriptErrorWatcher;
    }

    public WebPolicyDelegate getWebPolicyDelegate() {
        return webPolicyDelegate;
    }

    /**
     * @param delegate the policy; null restores the one that allows all.
     */
    public void setWebPolicyDelegate(WebPolicyDelegate delegate) {
        webPolicyDelegate = delegate == null ? new WebPolicyDelegate() : delegate;
    }

    public HttpCookieStorage getCookieStorage(BrowserType type) {
        checkType(type);
        return new MozillaCookieStorage();
    }

    public CacheStorage getCacheStorage(BrowserType type) {
        checkType(type);
        return new MozillaCacheStorage();
    }

    private static void checkType(BrowserType type) {
        if (!BrowserType.Mozilla15.equals(type)) {
            throw new IllegalArgumentException("No storage for " + type);
        }
    }
}

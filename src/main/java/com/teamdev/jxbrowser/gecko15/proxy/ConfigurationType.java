package com.teamdev.jxbrowser.gecko15.proxy;

/**
 * Enumeration of the possible Firefox configurations.
 * <p>
 */
public enum ConfigurationType {
    /**
     * No Proxy.
     */
    NO_PROXY(0),
    /**
     * Manual proxy configuration.
     */
    MANUAL_PROXY(1),
    /**
     * Automatic proxy configuration URL.
     */
    AUTOMATIC_PROXY_CONFIGURATION_URL(2),
    /**
     * Auto-detect proxy settings for this network.
     */
    AUTO_DETECT_PROXY_FROM_NETWORK(4),
    /**
     * Use system proxy settings.
     */
    USE_SYSTEM_PROXY(5);

    /**
     * The value is the integer kept in the network.proxy.type preference. No constant has 3, so
     * ProxyReader rejects a stored 3.
     */
    ConfigurationType(int value) {
        this.value = value;
    }

    /**
     * Returns the value of this enum.
     *
     * @return value of this enum.
     */
    public int getValue() {
        return value;
    }

    private final int value;
}

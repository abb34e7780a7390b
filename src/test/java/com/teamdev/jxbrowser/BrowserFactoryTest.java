/*
 * Checks the factory and services entry points on a machine with neither the engine nor a licence.
 * Creating a Mozilla15 browser is refused, both licence checks throw, and browser types compare by
 * name. The shared services fall back to an allowing policy, and the proxy settings notify their
 * listeners. Each test calls the static entry points directly. The services test leaves the
 * singleton with its default delegate.
 */
package com.teamdev.jxbrowser;

import com.teamdev.jxbrowser.gecko15.xpcom.LicenseChecker;
import com.teamdev.jxbrowser.proxy.ProxyConfig;
import com.teamdev.jxbrowser.proxy.ProxyConfigListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class BrowserFactoryTest {

    @Test
    public void startOnThisPlatformEndsWithAPlainRefusal() {
        // The test relies on isSupported being false on the machine that runs it, and the message
        // must start with the type's name followed by the refusal text.
        assertFalse(BrowserType.Mozilla15.isSupported());
        try {
            BrowserFactory.createBrowser(BrowserType.Mozilla15);
            fail();
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Mozilla15 is not supported on this platform"));
        }
    }

    @Test
    public void licenceCheckRefuses() {
        try {
            // The no-argument factory method must end in a SecurityException whose message
            // mentions the licence, and the checker itself must fail with its exact no-licence
            // message; fail() turns a normal return into a test failure.
            BrowserFactory.createBrowser();
            fail();
        } catch (SecurityException e) {
            assertTrue(e.getMessage().contains("licence"));
        }
        try {
            LicenseChecker.getInstance();
            fail();
        } catch (RuntimeException e) {
            assertEquals("No License found", e.getMessage());
        }
    }

    @Test
    public void browserTypesAreEqualByName() {
        // An anonymous type shares nothing with the built-in constant except its name, so equality
        // and hash code must come from getName() alone.
        BrowserType other = new BrowserType() {
            public boolean isSupported() {
                return true;
            }

            public String getName() {
                return "Mozilla15";
            }
        };
        assertEquals(BrowserType.Mozilla15, other);
        assertEquals(BrowserType.Mozilla15.hashCode(), other.hashCode());
    }

    @Test
    public void servicesDefaultToAnAllowingPolicyAndTellProxyChanges() {
        BrowserServices services = BrowserServices.getInstance();
        // Passing null must leave a default delegate in place, which allows navigation and the
        // text/html type even when given null arguments.
        services.setWebPolicyDelegate(null);
        assertTrue(services.getWebPolicyDelegate().allowNavigation(null));
        assertTrue(services.getWebPolicyDelegate().allowMimeType("text/html", null));

        ProxyConfig config = new ProxyConfig();
        final List<ProxyConfig> changes = new ArrayList<ProxyConfig>();
        config.addProxyConfigListener(new ProxyConfigListener() {
            public void proxyConfigChanged(ProxyConfig changed) {
                changes.add(changed);
            }
        });
        // Three setters give three notifications, and the first one carries the config object
        // itself.
        config.setProxy(ProxyConfig.Server.HTTP, "proxy.local", 3128);
        config.setType(ProxyConfig.Type.MANUAL_PROXY);
        config.setBypassList("localhost");
        assertEquals(3, changes.size());
        assertSame(config, changes.get(0));
        assertEquals("proxy.local", config.getHost(ProxyConfig.Server.HTTP));
        assertEquals(3128, config.getPort(ProxyConfig.Server.HTTP));
        // A server that was never set reads as an empty host and port 0, not null.
        assertEquals("", config.getHost(ProxyConfig.Server.SOCKS));
        assertEquals(0, config.getPort(ProxyConfig.Server.SOCKS));
    }

    @Test(expected = IllegalArgumentException.class)
    public void storagesAreOnlyForKnownTypes() {
        // getCookieStorage takes only the known browser types, so an unknown type must be refused
        // with IllegalArgumentException.
        BrowserServices.getInstance().getCookieStorage(new BrowserType() {
            public boolean isSupported() {
                return false;
            }

            public String getName() {
                return "Other";
            }
        });
    }
}

/*
 * Holds one browser's feature switches and reads or writes engine preferences for fonts, zoom,
 * plugin scanning and offline handling. Feature changes go through a per-feature setter that edits
 * the local BrowserPreferences and then pushes the whole object to the browser. Every
 * preference-service, IO-service and zoom access is wrapped in XPCOM.invokeAndWait, and results
 * come back through an AtomicReference set inside the runnable. The constructor writes the
 * plugin-scan, zoom-limit and offline-management preferences once.
 */
package com.teamdev.jxbrowser.mozilla15;

import com.teamdev.jxbrowser.Configurable;
import com.teamdev.jxbrowser.Feature;
import com.teamdev.jxbrowser.gecko15.Browser;
import com.teamdev.jxbrowser.gecko15.BrowserPreferences;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDocShell;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIIOService2;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInterfaceRequestor;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIMarkupDocumentViewer;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefBranch;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIPrefService;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebNavigation;

import java.awt.Font;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class MozillaConfigurable implements Configurable {
  /**
   * Static and read only while an instance is being constructed, so changing it affects instances
   * created afterwards, not existing ones.
   */
  private static boolean autoEnableOfflineMode = true;

  public static boolean canAutoEnableOfflineMode() {
    return autoEnableOfflineMode;
  }

  public static void setAutoEnableOfflineMode(boolean autoEnableOfflineMode) {
    MozillaConfigurable.autoEnableOfflineMode = autoEnableOfflineMode;
  }

  private final Browser browser;

  private final BrowserPreferences preferences;
  private final Map<Feature, FeatureSetter> featureSetters;

  /**
   * Every preference starts enabled with zoom at 1.0; the constructor does not send these to the
   * browser, which first happens through setFeature.
   */
  MozillaConfigurable(Browser browser) {
    this.browser = browser;
    preferences = new BrowserPreferences();
    preferences.setAllowAuthentication(true);
    preferences.setAllowImages(true);
    preferences.setAllowJavascript(true);
    preferences.setAllowMetaRedirects(true);
    preferences.setAllowPlugins(true);
    preferences.setAllowSubFrames(true);
    preferences.setZoom(1.0f);

    // Only these three features have setters, and setFeature ignores any other Feature without
    // pushing preferences.
    featureSetters = new EnumMap<Feature, FeatureSetter>(Feature.class);
    featureSetters.put(Feature.DOWNLOAD_IMAGES, new DownloadImagesSetter());
    featureSetters.put(Feature.JAVASCRIPT, new JavascriptSetter());
    featureSetters.put(Feature.PLUGINS, new PluginsSetter());

    updateJrePluginScan();
    applyZoomLimits();
    applyOfflineStatusManagement();
  }

  public void disableFeature(Feature feature) {
    setFeature(feature, false);
  }

  public void enableFeature(Feature feature) {
    setFeature(feature, true);
    // Only enabling plugins refreshes the plugin-scan preference; disabling leaves it as it was.
    if (feature == Feature.PLUGINS) {
      updateJrePluginScan();
    }
  }

  private void updateJrePluginScan() {
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        nsIPrefService prefService = XPCOM.getService("@mozilla.org/preferences-service;1", nsIPrefService.class);
        nsIPrefBranch branch = prefService.getBranch("plugin.scan.");
        // For example "1.6" on a Java 6 runtime, which is stored as plugin.scan.SunJRE.
        String value = System.getProperty("java.specification.version");
        branch.setCharPref("SunJRE", value);
      }
    });
  }

  /**
   * Sets the zoom limits (10% to 1000%) in the "zoom." preference branch.
   */
  private void applyZoomLimits() {
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        nsIPrefService prefService =
                XPCOM.getService("@mozilla.org/preferences-service;1", nsIPrefService.class);
        nsIPrefBranch branch = prefService.getBranch("zoom.");
        branch.setIntPref("minPercent", 10);
        branch.setIntPref("maxPercent", 1000);
      }
    });
  }

  /**
   * Lets the engine follow the system's network status when auto-enabling offline mode is allowed.
   */
  private void applyOfflineStatusManagement() {
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        nsIIOService2 ioService =
                XPCOM.getService("@mozilla.org/network/io-service;1", nsIIOService2.class);
        ioService.setManageOfflineStatus(canAutoEnableOfflineMode());
      }
    });
  }

  public Map<Feature, Boolean> getFeatures() {
    // Reports the local preferences rather than values read back from the engine, so it shows the
    // defaults plus changes made through this object.
    Map<Feature, Boolean> states = new EnumMap<Feature, Boolean>(Feature.class);
    states.put(Feature.DOWNLOAD_IMAGES, preferences.isAllowImages());
    states.put(Feature.JAVASCRIPT, preferences.isAllowJavascript());
    states.put(Feature.PLUGINS, preferences.isAllowPlugins());
    return states;
  }

  public void setFeatures(Map<Feature, Boolean> features) {
    // Each entry goes through setFeature, so unknown features are skipped and every known one
    // pushes the full preferences again.
    for (Feature feature : features.keySet()) {
      setFeature(feature, features.get(feature));
    }
  }

  public Font getDefaultFont() {
    final AtomicReference<Font> font = new AtomicReference<Font>();
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        nsIPrefService prefs =
                XPCOM.getService("@mozilla.org/preferences-service;1", nsIPrefService.class);
        // Only the x-western language group is read here; fonts for other groups are left alone.
        final String DEFAULT = "x-western";
        nsIPrefBranch defaultBranch = prefs.getDefaultBranch("font.default.");
        // font.default.x-western holds a font type name, such as "serif", which selects the branch
        // font.name.serif. for the family name.
        String defaultFontName = defaultBranch.getCharPref(DEFAULT);

        nsIPrefBranch fontBranch = prefs.getDefaultBranch("font.name." + defaultFontName + ".");
        String fontName = fontBranch.getCharPref(DEFAULT);
        // The size comes from font.size.variable.x-western and becomes the point size of a
        // plain-style Font.
        int size = prefs.getDefaultBranch("font.size.variable.").getIntPref(DEFAULT);

        font.set(new Font(fontName, Font.PLAIN, size));
      }
    });
    return font.get();
  }

  public void setDefaultFont(final Font font) {
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        nsIPrefService prefs = XPCOM.getService("@mozilla.org/preferences-service;1", nsIPrefService.class);
        final String DEFAULT = "x-western";
        nsIPrefBranch defaultBranch = prefs.getDefaultBranch("font.default.");
        String defaultFontName = defaultBranch.getCharPref(DEFAULT);

        nsIPrefBranch fontBranch = prefs.getDefaultBranch("font.name." + defaultFontName + ".");
        // Writes into the default branches that getDefaultFont reads, so the two methods
        // round-trip the family and the size.
        fontBranch.setCharPref(DEFAULT, font.getFamily());

        prefs.getDefaultBranch("font.size.variable.").setIntPref(DEFAULT, font.getSize());
      }
    });
  }

  public int getZoomValue() {
    final AtomicReference<Float> ref = new AtomicReference<Float>();
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        // Walks from the content DOM window to its web navigation, doc shell and content viewer to
        // reach the markup viewer that holds the full zoom.
        nsIInterfaceRequestor requestor = XPCOM.queryInterface(
                browser.getNsIWebBrowser().getContentDOMWindow(), nsIInterfaceRequestor.class);
        nsIWebNavigation navigation = (nsIWebNavigation)requestor.getInterface(nsIWebNavigation.NS_IWEBNAVIGATION_IID);
        nsIDocShell docShell = XPCOM.queryInterface(navigation, nsIDocShell.class);
        nsIMarkupDocumentViewer documentViewer =
                XPCOM.queryInterface(docShell.getContentViewer(), nsIMarkupDocumentViewer.class);
        ref.set(documentViewer.getFullZoom());
      }
    });
    // The float factor becomes a whole percentage by truncation, so 1.5 gives 150 and 0.333 gives
    // 33.
    return (int)(ref.get() * 100);
  }

  public void setZoomValue(int zoom) {
    // Same 10 to 1000 range as the zoom limits set at construction, with both bounds accepted.
    if (zoom < 10 || zoom > 1000) {
      throw new IllegalArgumentException("Zoom value must be between 10 and 1000.");
    }

    // Converts percent to a factor, so 150 becomes 1.5.
    final float newZoom = (float)zoom / 100;
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        nsIInterfaceRequestor requestor = XPCOM.queryInterface(
                browser.getNsIWebBrowser().getContentDOMWindow(), nsIInterfaceRequestor.class);
        nsIWebNavigation navigation = (nsIWebNavigation)requestor.getInterface(nsIWebNavigation.NS_IWEBNAVIGATION_IID);
        nsIDocShell docShell = XPCOM.queryInterface(navigation, nsIDocShell.class);
        nsIMarkupDocumentViewer documentViewer =
                XPCOM.queryInterface(docShell.getContentViewer(), nsIMarkupDocumentViewer.class);
        documentViewer.setFullZoom(newZoom);
      }
    });
  }

  private void setFeature(Feature feature, boolean enabled) {
    if (featureSetters.containsKey(feature)) {
      FeatureSetter setter = featureSetters.get(feature);
      setter.setEnabled(enabled);
      // The whole preferences object is sent each time, not just the flag that changed.
      applyPreferences();
    }
  }

  private void applyPreferences() {
    browser.setPreferences(preferences);
  }

  private interface FeatureSetter {
    void setEnabled(boolean enabled);
  }

  private class DownloadImagesSetter implements FeatureSetter {
    public void setEnabled(boolean enabled) {
      preferences.setAllowImages(enabled);
    }
  }

  private class JavascriptSetter implements FeatureSetter {
    public void setEnabled(boolean enabled) {
      preferences.setAllowJavascript(enabled);
    }
  }

  private class PluginsSetter implements FeatureSetter {
    public void setEnabled(boolean enabled) {
      preferences.setAllowPlugins(enabled);
    }
  }

}

package com.teamdev.jxbrowser;

import java.awt.Font;
import java.util.Map;

/**
 * The settings of a browser.
 */
public interface Configurable {

    void enableFeature(Feature feature);

    void disableFeature(Feature feature);

    Map<Feature, Boolean> getFeatures();

    void setFeatures(Map<Feature, Boolean> features);

    Font getDefaultFont();

    void setDefaultFont(Font font);

    /**
     * @return the zoom in percent.
     */
    int getZoomValue();

    /**
     * @param zoom the zoom in percent, from 10 to 1000.
     * @throws IllegalArgumentException for a zoom outside that range.
     */
    void setZoomValue(int zoom);
}

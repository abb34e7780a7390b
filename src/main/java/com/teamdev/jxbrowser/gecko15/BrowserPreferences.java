/*
 * Mutable holder for six boolean allow-flags and a zoom factor, with one plain getter and setter
 * each and no validation or side effects.
 */
package com.teamdev.jxbrowser.gecko15;

public final class BrowserPreferences {

     /**
      * On a new instance every flag reads false and zoom reads 0.0, the Java field defaults, until
      * a setter runs.
      */
     private boolean allowAuthentication;

     private boolean allowImages;

     private boolean allowJavascript;

     private boolean allowMetaRedirects;

     private boolean allowPlugins;

     private boolean allowSubFrames;

     /**
      * Stored exactly as given: zero, negative and NaN values are all accepted without any range
      * check.
      */
     private float zoom;

     public boolean isAllowAuthentication() {
          return allowAuthentication;
     }

     public void setAllowAuthentication(boolean allowAuthentication) {
          this.allowAuthentication = allowAuthentication;
     }

     public boolean isAllowImages() {
          return allowImages;
     }

     public void setAllowImages(boolean allowImages) {
          this.allowImages = allowImages;
     }

     public boolean isAllowJavascript() {
          return allowJavascript;
     }

     public void setAllowJavascript(boolean allowJavascript) {
          this.allowJavascript = allowJavascript;
     }

     public boolean isAllowMetaRedirects() {
          return allowMetaRedirects;
     }

     public void setAllowMetaRedirects(boolean allowMetaRedirects) {
          this.allowMetaRedirects = allowMetaRedirects;
     }

     public boolean isAllowPlugins() {
          return allowPlugins;
     }

     public void setAllowPlugins(boolean allowPlugins) {
          this.allowPlugins = allowPlugins;
     }

     public boolean isAllowSubFrames() {
          return allowSubFrames;
     }

     public void setAllowSubFrames(boolean allowSubFrames) {
          this.allowSubFrames = allowSubFrames;
     }

     public float getZoom() {
          return zoom;
     }

     public void setZoom(float zoom) {
          this.zoom = zoom;
     }
}

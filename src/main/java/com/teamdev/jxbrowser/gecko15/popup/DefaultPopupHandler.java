/*
 * Default popup handler that returns a new window for every request. Once given the popup's
 * Browser, that window puts the browser component in a JFrame and keeps the frame in step with it.
 * Title, size, location and visibility changes from the browser update the frame. Closing the
 * frame disposes the browser, and disposing the browser disposes the frame.
 */
package com.teamdev.jxbrowser.gecko15.popup;

import com.teamdev.jxbrowser.gecko15.Browser;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowAdapter;
import com.teamdev.jxbrowser.gecko15.events.BrowserWindowEvent;
import com.teamdev.jxbrowser.gecko15.events.DisposeListener;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeEvent;
import com.teamdev.jxbrowser.gecko15.events.TitleChangeListener;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class DefaultPopupHandler implements PopupHandler {

  /**
   * The url and chromeFlags are ignored, so no popup request is refused here.
   */
  public PopupWindow popupRequested(String url, long chromeFlags) {
    return new JFramePopupWindow();
  }


  private static class JFramePopupWindow implements PopupWindow {

    /**
     * Created in setWebBrowser; every listener registered there reads this field.
     */
    private JFrame frame;


    public void setWebBrowser(final Browser browser) {
      frame = new JFrame();

      frame.add(browser.getComponent(), BorderLayout.CENTER);

      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent event) {
          browser.dispose();
        }
      });

      // Packs once at the component's current preferred size, which PopupWatcher sets from the
      // opener's size when there is an opener.
      frame.pack();

      browser.addTitleChangeListener(new TitleChangeListener() {
        public void titleChanged(TitleChangeEvent event) {
          frame.setTitle(event.getTitle());
        }
      });

      browser.addBrowserWindowListener(new BrowserWindowAdapter() {
        @Override
        public void windowSizeChanged(final BrowserWindowEvent event) {
          // Size, location, visibility and disposal updates go through invokeLater so the JFrame
          // is changed on the Swing event dispatch thread.
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              // The requested size is applied to the browser component rather than the frame, then
              // pack grows or shrinks the frame to fit it.
              browser.getComponent().setPreferredSize(event.getSize());
              frame.pack();
            }
          });
        }

        @Override
        public void windowLocationChanged(final BrowserWindowEvent event) {
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              frame.setLocation(event.getLocation());
            }
          });
        }

        @Override
        public void windowVisible(final BrowserWindowEvent event) {
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              frame.setVisible(event.isVisible());
            }
          });
        }
      });

      browser.addDisposeListener(new DisposeListener() {
        public void disposed() {
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              frame.dispose();
            }
          });
        }
      });
    }
  }
}

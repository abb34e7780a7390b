/*
 * Swing component wrapping a native Cocoa NSView on macOS. The constructor creates the view, wraps
 * it in an AWT component through CocoaComponentFactory and lets it fill the centre of a
 * BorderLayout. getNSViewPtr hands out the raw view pointer, and dispose frees the view through a
 * native method.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.mac;

import com.teamdev.jxbrowser.gecko15.xpcom.MozillaComponent;
import com.teamdev.jxbrowser.mac.cocoa.CocoaLibrary;
import com.teamdev.jxbrowser.mac.cocoa.awt.CocoaComponentFactory;
import com.teamdev.jxdesktop.macosx.MainMessageLoop;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;

public class AWTNativeWidget extends JComponent implements MozillaComponent {
  private final long nativeView;

  public AWTNativeWidget() {
    nativeView = CocoaLibrary.createNSView();
    Component cocoaComponent = CocoaComponentFactory.create(nativeView);
    setLayout(new BorderLayout());
    add(cocoaComponent, BorderLayout.CENTER);
  }

  public long getNSViewPtr() { return nativeView; }

  /**
   * Lets outside callers push AWT events through JComponent's normal processing.
   */
  public void onDispatchEvent(AWTEvent event) { super.processEvent(event); }

  private native void disposeView(long view);

  private native void requestFocus(long view);

  public void dispose() {
    disposeView(nativeView);
  }

  // Focus is requested on the native view from the main message loop.
  public void requestFocus() {
    // Blocks until the main message loop has run the native call.
    MainMessageLoop.invokeAndWait(new Runnable() {
      public void run() {
        requestFocus(nativeView);
      }
    });
  }
}

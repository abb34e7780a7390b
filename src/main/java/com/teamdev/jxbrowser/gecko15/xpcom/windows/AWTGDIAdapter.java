/*
 * An AWT canvas that hosts a native browser widget and keeps it in step with the canvas's peer and
 * size. When the peer is created, the widget is embedded into the canvas. When the peer goes, a
 * widget that is still live is moved to its back buffer. Resize events are queued through
 * XPCOM.invokeLater, which resizes and repaints the widget, and dispose unhooks that listener
 * before disposing the widget.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.windows;

import com.teamdev.jxbrowser.gecko15.xpcom.MozillaComponent;
import com.teamdev.jxbrowser.gecko15.xpcom.NativeWidget;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

@SuppressWarnings({"SerializableClassWithUnserializableFields"})
public class AWTGDIAdapter extends Canvas implements MozillaComponent {
  private final NativeWidget widget;
  private final ComponentResizeListener listener;

  public AWTGDIAdapter(NativeWidget widget) {
    this.widget = widget;

    // Makes Canvas handles key and focus events
    setMinimumSize(new Dimension(0, 0));
    setPreferredSize(new Dimension(100, 100));
    setFocusable(true);

    listener = new ComponentResizeListener();
    addComponentListener(listener);
  }

  public void addNotify() {
    super.addNotify();
    // Runs after super.addNotify so the canvas is already displayable, since the Windows widget
    // rejects a canvas that has no peer.
    widget.embed(this);
  }

  public void removeNotify() {
    // The check is needed because the Windows widget throws IllegalStateException from
    // swapToBackBuffer once it is disposed.
    if (!widget.isDisposed()) {
      widget.swapToBackBuffer();
    }
    super.removeNotify();
    // Sets lowest size
    setSize(0, 0);
  }

  public void dispose() {
    removeComponentListener(listener);
    widget.dispose();
  }

  public void onDispatchEvent(AWTEvent e) {
    super.processEvent(e);
  }

  private class ComponentResizeListener extends ComponentAdapter {
    public void componentResized(final ComponentEvent e) {
      XPCOM.invokeLater(new Runnable() {
        public void run() {
          // The size is read when the queued task runs, not when the event fired, so a burst of
          // resizes ends on the latest size.
          Dimension size = e.getComponent().getSize();
          widget.setSize(size);
          widget.invalidate();
        }
      });
    }
  }
}

/*
 * Hosts Mozilla's GTK widget inside an AWT Canvas on Linux through direct GTK, GDK and X11 calls.
 * The constructor parks an hbox in a 1x1 GTK window, and that hbox is the handle handed to
 * Mozilla. embed creates a GtkPlug, reparents the plug's X window into the canvas's native window
 * and moves the hbox into the plug. swapToBackBuffer moves the hbox back into the parking window
 * and destroys the plug, so embed can be called again. dispose destroys all three widgets and
 * zeroes hbox, which is what marks the widget as disposed.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.jniwrapper.Int;
import com.jniwrapper.Int32;
import com.jniwrapper.IntBool;
import com.jniwrapper.Parameter;
import com.jniwrapper.Pointer;
import com.jniwrapper.UInt32;
import com.jniwrapper.ULongInt;
import com.jniwrapper.jawt.JAWT;
import com.jniwrapper.jawt.JAWT_DrawingSurface;
import com.teamdev.jxbrowser.gecko15.xpcom.NativeWidget;
import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import sun.awt.X11ComponentPeer;

/**
 * Linux implementation of {@link NativeWidget}.
 */
public class LinuxNativeWidget implements NativeWidget {

  /**
   * GtkPlug pointer. It is nonzero only between embed and swapToBackBuffer or dispose.
   */
  private long plug;
  /**
   * GtkHBox pointer returned by getHandle. Zero means disposed.
   */
  private long hbox;
  /**
   * Parking window that keeps the hbox alive while it is not embedded in a canvas.
   */
  private long window;

  public LinuxNativeWidget() {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    window = createWindow();
    // On a 1080-pixel-high screen the window goes to (0, 1079). Together with the 1x1 size, only a
    // single pixel sits at the bottom-left corner.
    moveWindow(window, 0, screenSize.height - 1);
    resizeWindow(window, 1, 1);
    // Homogeneous children with zero spacing.
    hbox = createHbox(true, 0);
    addToContainer(window, hbox);
    showAllWidgets(window);
  }

  @Override
  public void dispose() {
    // hbox is destroyed and zeroed, which is what isDisposed checks; the plug, if any, and the
    // parking window go with it.
    destroyWidget(hbox);
    hbox = 0;
    if (plug != 0) {
      destroyWidget(plug);
      plug = 0;
    }
    destroyWidget(window);
  }

  @Override
  public boolean isDisposed() {
    return hbox == 0;
  }

  @Override
  public void embed(final Canvas canvas) {
    // Runs on the XPCOM thread and blocks the caller. The GDK lock is held for the whole
    // reparenting sequence.
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        GdkMultiThreading.getInstance().enter();
        try {
          plug = createPlug();
          // First 'plug' is created and added into AWT canvas.
          // Than GTK's 'hbox' and Mozilla's widget are added into plug.
          // In order to do so one must reparent 'plug' into canvas' window.
          long controlWindow =
              LinuxMozillaToolkit.isNewJava() ? getContentWindow(canvas) : getDrawableHandle(canvas);
          // Places the plug's X window at (0,0) inside the canvas's X window. gtk_plug_get_id
          // yields the plug's X window id.
          reparentXWindow (getGdkDisplay(), getPlugId(plug), controlWindow, 0, 0);
          // Sizes the hbox's GDK window to the canvas. A canvas with zero width or height is
          // skipped by setSize.
          setSize(canvas.getSize());
          showAllWidgets(plug);
          reparentWidget(hbox, plug);
          // Flushes AWT's pending X requests so the reparenting is carried out.
          Toolkit.getDefaultToolkit().sync();
        }
        finally {
          GdkMultiThreading.getInstance().leave();
        }
      }
    });
  }

  @Override
  public long getHandle() {
    return hbox;
  }

  /**
   * Invalidation and focus changes are no-ops on Linux.
   */
  @Override
  public void invalidate() { }

  @Override
  public void removeFocus() { }

  @Override
  public void setFocus() { }

  @Override
  public void setSize(Dimension size) {
    // Zero or negative sizes, and calls after dispose, are ignored.
    if (size.width <= 0 || size.height <= 0 || isDisposed()) {
      return;
    }
    // Resizes the hbox's GDK window directly rather than going through a GTK size request.
    long gdkWindow = getWidgetWindow(hbox);
    resizeGdkWindow(gdkWindow, size.width, size.height);
  }

  @Override
  public void swapToBackBuffer() {
    XPCOM.invokeAndWait(new Runnable() {
      public void run() {
        if (!isDisposed()) {
          // The hbox is moved out before the plug is destroyed, so it survives in the parking
          // window.
          reparentWidget(hbox, window);
          hideWidget(plug);
          destroyWidget(plug);
          plug = 0;
        }
      }
    });
  }

  private static long createWindow() {
    // The value 1 is GTK_WINDOW_POPUP in GTK's GtkWindowType.
    UInt32 param = new UInt32(1);
    Pointer.Void window = new Pointer.Void();
    // The first invoke argument receives the native return value, and the remaining ones are the
    // call's parameters.
    GtkLib.getInstance().getFunction("gtk_window_new").invoke(window, param);
    return window.getValue();
  }

  private static long createHbox(boolean homogeneous, int spacing) {
    Pointer.Void hbox = new Pointer.Void();
    GtkLib.getInstance().getFunction("gtk_hbox_new").invoke(hbox, new IntBool(homogeneous),
        new Int32(spacing));
    return hbox.getValue();
  }

  private static void moveWindow(long gtkWindow, int x, int y) {
    GtkLib.getInstance().getFunction("gtk_window_move")
        .invoke(null, new Pointer.Void(gtkWindow), new Int32(x), new Int32(y));
  }

  private static void resizeWindow(long gtkWindow, int width, int height) {
    GtkLib.getInstance().getFunction("gtk_window_resize")
        .invoke(null, new Pointer.Void(gtkWindow), new Int32(width), new Int32(height));
  }

  private static void addToContainer(long gtkWindow, long gtkChild) {
    GtkLib.getInstance().getFunction("gtk_container_add")
        .invoke(null, new Pointer.Void(gtkWindow), new Pointer.Void(gtkChild));
  }

  private static void showAllWidgets(long widget) {
    GtkLib.getInstance()
        .getFunction("gtk_widget_show_all").invoke(null, new Pointer.Void(widget));
  }

  private static void hideWidget(long widget) {
    GtkLib.getInstance()
        .getFunction("gtk_widget_hide").invoke(null, new Pointer.Void(widget));
  }

  private static void destroyWidget(long widget) {
    GtkLib.getInstance()
        .getFunction("gtk_widget_destroy").invoke(null, new Pointer.Void(widget));
  }

  private static long getWidgetWindow(long widget) {
    Pointer.Void gdkWindow = new Pointer.Void();
    GtkLib.getInstance().getFunction("gtk_widget_get_window")
        .invoke(gdkWindow, new Pointer.Void(widget));
    return gdkWindow.getValue();
  }

  private static void resizeGdkWindow(long gdkWindow, int width, int height) {
    GdkLib.getInstance().getFunction("gdk_window_resize")
        .invoke(null, new Pointer.Void(gdkWindow), new Int(width), new Int(height));
  }

  private static void reparentWidget(long gtkChild, long gtkNewParent) {
    GtkLib.getInstance().getFunction("gtk_widget_reparent")
        .invoke(null, new Pointer.Void(gtkChild), new Pointer.Void(gtkNewParent));
  }

  private static long createPlug() {
    Pointer.Void gtkPlug = new Pointer.Void();
    // A socket id of 0 creates a plug that is not yet embedded anywhere.
    GtkLib.getInstance().getFunction("gtk_plug_new")
        .invoke(gtkPlug, new ULongInt());
    return gtkPlug.getValue();
  }

  private static long getPlugId(long gtkPlug) {
    ULongInt id = new ULongInt();
    GtkLib.getInstance().getFunction("gtk_plug_get_id")
        .invoke(id, new Pointer.Void(gtkPlug));
    return id.getValue();
  }

  private static void reparentXWindow(long display, long newWindow,
                                      long parent, int x, int y) {
    XLib.getInstance().getFunction("XReparentWindow").invoke(null, new Parameter[]{
        new Pointer.Void(display),
        new Pointer.Void(newWindow),
        new Pointer.Void(parent),
        new Int32(x),
        new Int32(y)
    });
  }

  private static long getGdkDisplay() {
    Pointer.Void gdkDisplay = new Pointer.Void();
    // Reads GDK's exported gdk_display global, which is the Xlib Display pointer that
    // XReparentWindow needs.
    GdkLib.getInstance().getVariable("gdk_display", gdkDisplay);
    return gdkDisplay.getValue();
  }

  private static long getContentWindow(Component component) {
    // Uses AWT's internal X11 peer. The peer is null until the component is displayable.
    X11ComponentPeer peer = (X11ComponentPeer) sun.awt.AWTAccessor.getComponentAccessor().getPeer(component);
    if (peer == null) {
      throw new IllegalArgumentException("The canvas must be added into container and " +
                                         "already visible");
    }
    return peer.getContentWindow();
  }

  /**
   * JAWT path: under the AWT lock, it reads the drawable X id from the drawing surface info and
   * frees that info before unlocking.
   */
  private static long getDrawableHandle(Component component) {
    JAWT.lockAWT();
    try {
      JAWT_DrawingSurface ds = JAWT.getDrawingSurface(component);

      DrawingSurfaceStructure dsStruct = new DrawingSurfaceStructure();
      Pointer dsStructPointer = new Pointer(dsStruct);

      ds.getDrawingSurfaceInfo(dsStructPointer);
      final long drawableHandle = dsStruct.getDrawable().getValue();
      ds.freeDrawingSurfaceInfo(dsStructPointer);
      return drawableHandle;
    }
    finally {
      JAWT.unlockAWT();
    }
  }

}

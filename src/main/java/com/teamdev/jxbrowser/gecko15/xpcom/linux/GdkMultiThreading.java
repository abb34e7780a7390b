/*
 * Singleton joining GLib thread setup and the GDK lock. gThreadsGotInitialized asks libglib
 * whether threads are set up, threadInit calls g_thread_init in libgthread with a fresh void
 * pointer, and enter and leave take and release the GDK lock through GdkLib, so each enter must be
 * matched by a leave.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.jniwrapper.Int32;
import com.jniwrapper.Pointer;

/**
 * GLib threads and the GDK lock that guards GTK calls from other threads.
 */
public class GdkMultiThreading {

  private static GdkMultiThreading instance = new GdkMultiThreading();

  private final LinuxLibrary glib = new LinuxLibrary("libglib-2.0");
  private final LinuxLibrary gthread = new LinuxLibrary("libgthread-2.0");

  public static GdkMultiThreading getInstance() {
    return instance;
  }

  private GdkMultiThreading() {
  }

  public boolean gThreadsGotInitialized() {
    Int32 result = new Int32(0);
    glib.getFunction("g_thread_get_initialized").invoke(result);
    // The native result is a C int; any nonzero value counts as true.
    return result.getValue() != 0;
  }

  public void threadInit() {
    gthread.getFunction("g_thread_init").invoke(null, new Pointer.Void());
  }

  public void enter() {
    GdkLib.getInstance().getFunction("gdk_threads_enter").invoke(null);
  }

  public void leave() {
    GdkLib.getInstance().getFunction("gdk_threads_leave").invoke(null);
  }

}

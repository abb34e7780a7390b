/*
 * Native structure of X11 drawing-surface data. The constructor registers the five fields with
 * init in declaration order, which sets the member order of the native structure, so reordering
 * the fields changes what native code reads. Only the drawable has a getter.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.linux;

import com.jniwrapper.Int;
import com.jniwrapper.Pointer;
import com.jniwrapper.Structure;
import com.jniwrapper.ULongInt;

/**
 * The X11 drawing-surface info of a component: drawable, display, visual, colormap and depth.
 */
public class DrawingSurfaceStructure extends Structure {

  private final ULongInt drawable = new ULongInt();
  private final Pointer.Void display = new Pointer.Void();
  private final ULongInt visualID = new ULongInt();
  private final ULongInt colormapID = new ULongInt();
  private final Int depth = new Int(0);

  public DrawingSurfaceStructure() {
    init(drawable, display, visualID, colormapID, depth);
  }

  public ULongInt getDrawable() {
    return drawable;
  }

}

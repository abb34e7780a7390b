/*
 * Stand-in for JNIWrapper's JAWT_DrawingSurface: fills the X11 drawing-surface structure, whose
 * first member is the drawable, with the component's native window from JNA.
 */
package com.jniwrapper.jawt;

import com.jniwrapper.Pointer;
import com.jniwrapper.Structure;
import com.jniwrapper.ULongInt;
import com.sun.jna.Native;

import java.awt.Component;

public class JAWT_DrawingSurface {

    private final Component component;

    JAWT_DrawingSurface(Component component) {
        this.component = component;
    }

    public void getDrawingSurfaceInfo(Pointer info) {
        Structure surface = (Structure) info.getReferent();
        ((ULongInt) surface.getMember(0)).setValue(Native.getComponentID(component));
    }

    public void freeDrawingSurfaceInfo(Pointer info) {
        // Nothing native is held by this stand-in.
    }
}

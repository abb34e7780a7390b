/*
 * Stand-in for JNIWrapper's win32 Brush: a GDI stock brush, from gdi32 through JNA.
 */
package com.jniwrapper.win32.gdi;

import com.sun.jna.Function;
import com.sun.jna.Pointer;

/**
 * Offers only the white stock brush, looked up through GetStockObject on each call.
 */
public class Brush {

    private final Pointer handle;

    private Brush(Pointer handle) {
        this.handle = handle;
    }

    Pointer getHandle() {
        return handle;
    }

    public static Brush getStockObject(StockBrush brush) {
        Function getStockObject = Function.getFunction("gdi32", "GetStockObject", Function.ALT_CONVENTION);
        return new Brush((Pointer) getStockObject.invoke(Pointer.class, new Object[]{brush.index}));
    }

    public enum StockBrush {
        WHITE_BRUSH(0);

        private final int index;

        StockBrush(int index) {
            this.index = index;
        }
    }
}

/*
 * Stand-in for JNIWrapper's JAWT binding: the drawing surface of an AWT component, through JNA.
 */
package com.jniwrapper.jawt;

import java.awt.Component;
import java.util.concurrent.locks.ReentrantLock;

public final class JAWT {

    private static final ReentrantLock LOCK = new ReentrantLock();

    private JAWT() {
    }

    public static void lockAWT() {
        LOCK.lock();
    }

    public static void unlockAWT() {
        LOCK.unlock();
    }

    public static JAWT_DrawingSurface getDrawingSurface(Component component) {
        return new JAWT_DrawingSurface(component);
    }
}

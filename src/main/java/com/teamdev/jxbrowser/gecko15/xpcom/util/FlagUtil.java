/*
 * Reports whether every bit of flag is also set in bitmask.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.util;

public class FlagUtil {
    public static boolean checkFlag(long bitmask, long flag) {
        return (bitmask & flag) == flag;
    }
}

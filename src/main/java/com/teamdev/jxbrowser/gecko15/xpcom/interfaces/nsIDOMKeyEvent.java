/*
 * Reads a keyboard event: the key code and the character code as separate values, plus which of
 * the Shift, Ctrl, Meta and Alt keys were held.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMKeyEvent extends nsIDOMUIEvent {

    String NS_IDOMKEYEVENT_IID = "{229244a6-0515-43bc-8218-9a1b1774959f}";

    long getKeyCode();

    long getCharCode();

    boolean getShiftKey();

    boolean getCtrlKey();

    boolean getMetaKey();

    boolean getAltKey();
}

/*
 * Turns Gecko DOM mouse and key events into AWT events on a Swing component. The constructor
 * registers one capturing listener on the content window root for eight event types, and dispose
 * removes it again from the root of the browser it is given. For each DOM event the listener
 * copies the fields it needs, releases the native event, and then builds a MouseEvent or KeyEvent
 * on the Swing event thread. Most events go to the component's onDispatchEvent, but a focus
 * traversal keystroke goes only to the component's key listeners. The component must implement
 * MozillaComponent, because it is cast to that type on every dispatch.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEventListener;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMEventTarget;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMKeyEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMMouseEvent;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsISupports;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public class MouseKeyboardSupport {
    /**
     * This one instance is shared by the constructor and dispose, so the listener that is removed
     * is the same one that was added.
     */
    private DomEventListener eventListener;

    /**
     * The same list is used to register and to unregister. Any event that is not a mouse event is
     * treated as a key event, so this list decides what reaches the key path.
     */
    private static final String[] EVENT_TYPES = new String[]{"click", "dblclick",
            "mousedown", "mouseup", "mousemove",
            "keydown", "keyup", "keypress"};

    private class DomEventListener implements nsIDOMEventListener {
        private final Component component;

        private DomEventListener(Component component) {
            this.component = component;
        }

        public void handleEvent(nsIDOMEvent event) {
            // Mouse events are tested first. Anything else is queried as a key event without a
            // further check.
            if (XPCOM.isInstanceOf(event, nsIDOMMouseEvent.class)) {
                dispatchMouseEvent(XPCOM.queryInterface(event, nsIDOMMouseEvent.class));
            } else {
                dispatchKeyEvent(XPCOM.queryInterface(event, nsIDOMKeyEvent.class));
            }
        }

        public nsISupports queryInterface(String uuid) {
            return XPCOMJavaProxyManager.queryInterface(this, uuid);
        }

        private void dispatchKeyEvent(nsIDOMKeyEvent keyEvent) {
            // The id is computed first because toAwtKeyCode needs it to tell typed events apart.
            final int id = getKeyEventId(keyEvent.getType());
            final long when = System.currentTimeMillis();
            final int modifiers = getKeyModifiers(keyEvent);
            final int keyCode = toAwtKeyCode(id, keyEvent.getKeyCode());
            final char keyChar = getKeyChar(keyEvent);

            // Every field is read into final locals before this release, because the Runnable runs
            // later on the Swing thread and must not touch the native event.
            Mozilla.release(keyEvent);

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    KeyEvent keyEvent = new KeyEvent(component, id, when,
                            modifiers, keyCode, keyChar);
                    // A keydown or keyup has no char code, so a non-action key gets a char made
                    // from its key code. For example, code 65 without Shift becomes 'a', and with
                    // Shift it stays 'A'.
                    if (keyChar == '\0' && !keyEvent.isActionKey()) {
                        char c = (char)keyCode;
                        if (Character.isLetter(c) && (modifiers & KeyEvent.SHIFT_DOWN_MASK) == 0) {
                            c = Character.toLowerCase(c);
                        }
                        keyEvent.setKeyChar(c);
                    }
                    // The traversal key sets are taken from the window that encloses the
                    // component, not from the component itself.
                    Window w = SwingUtilities.getWindowAncestor(component);
                    // traversal keys only notify the key listeners, other keys are dispatched to the component
                    AWTKeyStroke currentStroke = AWTKeyStroke.getAWTKeyStrokeForEvent(keyEvent);
                    // AWTKeyStroke compares the key, the modifiers and the press, release or typed
                    // kind, so a keystroke counts as traversal only when all of these match an
                    // entry in the window's set.
                    boolean forwardFound = w.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS).contains(currentStroke);
                    boolean backwardFound = w.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS).contains(currentStroke);
                    if (forwardFound || backwardFound) {
                        for (KeyListener keyListener : component.getKeyListeners()) {
                            switch (keyEvent.getID()) {
                                case KeyEvent.KEY_PRESSED:
                                    // notify listeners about pressing of traversal key
                                    keyListener.keyPressed(keyEvent);
                                    break;
                                case KeyEvent.KEY_RELEASED:
                                    // notify listeners about releasing of traversal key
                                    keyListener.keyReleased(keyEvent);
                                    break;
                                case KeyEvent.KEY_TYPED:
                                    // notify listeners about typing of traversal key
                                    keyListener.keyTyped(keyEvent);
                                    break;
                            }
                        }
                    } else {
                        ((MozillaComponent)component).onDispatchEvent(keyEvent);
                    }
                }
            });
        }

        /**
         * A type that is not recognised falls back to KEY_TYPED, the same result as keypress.
         */
        private int getKeyEventId(String type) {
            if (type.equals("keydown")) {
                return KeyEvent.KEY_PRESSED;
            } else if (type.equals("keyup")) {
                return KeyEvent.KEY_RELEASED;
            } else if (type.equals("keypress")) {
                return KeyEvent.KEY_TYPED;
            } else {
                return KeyEvent.KEY_TYPED;
            }
        }

        /**
         * This builds the extended _DOWN_MASK modifiers that the KeyEvent constructor accepts. For
         * example, Shift plus Ctrl gives SHIFT_DOWN_MASK | CTRL_DOWN_MASK.
         */
        private int getKeyModifiers(nsIDOMKeyEvent keyEvent) {
            int modifiers = 0;
            if (keyEvent.getShiftKey()) {
                modifiers |= KeyEvent.SHIFT_DOWN_MASK;
            }
            if (keyEvent.getCtrlKey()) {
                modifiers |= KeyEvent.CTRL_DOWN_MASK;
            }
            if (keyEvent.getMetaKey()) {
                modifiers |= KeyEvent.META_DOWN_MASK;
            }
            if (keyEvent.getAltKey()) {
                modifiers |= KeyEvent.ALT_DOWN_MASK;
            }
            return modifiers;
        }

        /**
         * For a press or release, the DOM code is first mapped through KeyCodesUtil. If the result
         * is -1 there is no mapping, and the raw DOM code is passed through unchanged.
         */
        private int toAwtKeyCode(int id, long keyCode) {
            if (KeyEvent.KEY_TYPED == id) {
                // key typed events have no AWT key code
                return KeyEvent.VK_UNDEFINED;
            }

            int key = (int)keyCode;
            int awtKeyCode = KeyCodesUtil.getAwtKeyCode(key);
            if (awtKeyCode != -1) {
                return awtKeyCode;
            }
            return key;
        }

        /**
         * A char code of zero means no character. Any other value is narrowed to char, which keeps
         * only its low 16 bits.
         */
        private char getKeyChar(nsIDOMKeyEvent keyEvent) {
            long charCode = keyEvent.getCharCode();
            if (charCode == 0) {
                return '\0';
            }
            return (char)charCode;
        }

        /**
         * The client X and Y of the DOM event are used directly as coordinates relative to the
         * component.
         */
        private void dispatchMouseEvent(nsIDOMMouseEvent mouseEvent) {
            final int id = getMouseEventId(mouseEvent);
            final long when = System.currentTimeMillis();
            final int modifiers = getMouseModifiers(mouseEvent);
            final int x = mouseEvent.getClientX();
            final int y = mouseEvent.getClientY();
            final int clickCount = getClickCount(mouseEvent);
            final int button = getMouseButton(mouseEvent);

            Mozilla.release(mouseEvent);

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // popupTrigger is always false, so listeners that need it must work it out
                    // from the button and modifiers.
                    MouseEvent mouseEvent = new MouseEvent(component, id, when, modifiers, x, y,
                            clickCount, false, button);
                    ((MozillaComponent)component).onDispatchEvent(mouseEvent);
                }
            });
        }

        /**
         * Both click and dblclick map to MOUSE_CLICKED, and getClickCount tells them apart. Any
         * other type throws IllegalStateException.
         */
        private int getMouseEventId(nsIDOMMouseEvent mouseEvent) {
            String type = mouseEvent.getType();
            if (type.equals("click") || type.equals("dblclick")) {
                return MouseEvent.MOUSE_CLICKED;
            } else if (type.equals("mousedown")) {
                return MouseEvent.MOUSE_PRESSED;
            } else if (type.equals("mouseup")) {
                return MouseEvent.MOUSE_RELEASED;
            } else if (type.equals("mousemove")) {
                return MouseEvent.MOUSE_MOVED;
            } else {
                throw new IllegalStateException("Unknown mouse event type " + type);
            }
        }

        private int getMouseModifiers(nsIDOMMouseEvent mouseEvent) {
            int modifiers = 0;
            if (mouseEvent.getShiftKey()) {
                modifiers |= InputEvent.SHIFT_DOWN_MASK;
            }
            if (mouseEvent.getCtrlKey()) {
                modifiers |= InputEvent.CTRL_DOWN_MASK;
            }
            if (mouseEvent.getMetaKey()) {
                modifiers |= InputEvent.META_DOWN_MASK;
            }
            if (mouseEvent.getAltKey()) {
                modifiers |= InputEvent.ALT_DOWN_MASK;
            }
            // DOM numbering is 0 for the primary button, 1 for the middle and 2 for the secondary
            // button. These map to AWT buttons 1, 2 and 3. Only a press holds its button down: a
            // move reports button 0 with none pressed, and a release lets its button go.
            boolean pressed = "mousedown".equals(mouseEvent.getType());
            if (pressed && mouseEvent.getButton() == 0) {
                modifiers |= InputEvent.BUTTON1_DOWN_MASK;
            }
            if (pressed && mouseEvent.getButton() == 1) {
                modifiers |= InputEvent.BUTTON2_DOWN_MASK;
            }
            if (pressed && mouseEvent.getButton() == 2) {
                modifiers |= InputEvent.BUTTON3_DOWN_MASK;
            }
            return modifiers;
        }

        /**
         * A click gives a count of 1 and a dblclick gives 2. Press, release and move all give 0.
         */
        private int getClickCount(nsIDOMMouseEvent mouseEvent) {
            int result = 0;
            if ("click".equals(mouseEvent.getType())) {
                result = 1;
            } else if ("dblclick".equals(mouseEvent.getType())) {
                result = 2;
            }
            return result;
        }

        /**
         * DOM buttons 0, 1 and 2 map to BUTTON1, BUTTON2 and BUTTON3, and any other value maps to
         * NOBUTTON. A move that reports button 0 therefore gets BUTTON1 here, while
         * getMouseModifiers sets no button mask for it.
         */
        private int getMouseButton(nsIDOMMouseEvent mouseEvent) {
            int button;
            if (mouseEvent.getButton() == 0) {
                button = MouseEvent.BUTTON1;
            } else if (mouseEvent.getButton() == 1) {
                button = MouseEvent.BUTTON2;
            } else if (mouseEvent.getButton() == 2) {
                button = MouseEvent.BUTTON3;
            } else {
                button = MouseEvent.NOBUTTON;
            }
            return button;
        }
    }

    /**
     * Passing true registers the listener for the capture phase on the window root, so it sees
     * each event before it reaches its target in the page.
     */
    public MouseKeyboardSupport(nsIWebBrowser webBrowser, Component component) {
        nsIDOMEventTarget eventTarget =
                webBrowser.getContentDOMWindow().getWindowRoot();
        eventListener = new DomEventListener(component);
        for (String type : EVENT_TYPES) {
            eventTarget.addEventListener(type, eventListener, true);
        }
    }

    /**
     * Removal must use the same type, listener instance and capture flag as registration, or the
     * listener stays attached.
     */
    public void dispose(nsIWebBrowser webBrowser) {
        nsIDOMEventTarget eventTarget =
                webBrowser.getContentDOMWindow().getWindowRoot();
        for (String type : EVENT_TYPES) {
            eventTarget.removeEventListener(type, eventListener, true);
        }
    }
}

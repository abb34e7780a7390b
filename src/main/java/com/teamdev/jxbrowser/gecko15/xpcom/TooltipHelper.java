package com.teamdev.jxbrowser.gecko15.xpcom;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/**
 * Helper class for showing titles of buttons, hyperlinks with a JToolTip widget.
 */
public class TooltipHelper {
    /**
     * Vertical gap in pixels between the given point and the tooltip.
     */
    private static final int OFFSET_Y = 20;

    /**
     * Both fields are only touched inside invokeLater, on the AWT event thread. The tooltip is
     * reused across calls.
     */
    private JToolTip toolTip;
    private Popup popup;

    /**
     * Displays a tooltip with a text near specified component
     *
     * @param component component near which tooltip needs to be displayed
     * @param tipText   the text to display
     * @param x         the x-coordinate of a tooltip relative to the component
     * @param y         the y-coordinate of a tooltip relative to the component
     */
    public void showTooltip(final Component component, final String tipText,
                            final int x, final int y) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // getLocationOnScreen would throw for a component that is not showing, so nothing
                // is shown.
                if (!component.isShowing()) {
                    return;
                }

                if (toolTip == null) {
                    toolTip = new JToolTip();
                }
                toolTip.setFocusable(false);
                toolTip.setTipText(tipText);

                // For example, a component at screen (100, 50) with x = 10 and y = 5 gives (110,
                // 75).
                Point point = component.getLocationOnScreen();
                point.x += x;
                point.y += y + OFFSET_Y;

                PopupFactory popupFactory = PopupFactory.getSharedInstance();
                // Each call creates a new popup and keeps only the latest one for hide, so the
                // one shown before goes first.
                if (popup != null) {
                    popup.hide();
                }
                popup = popupFactory
                        .getPopup(null, toolTip, point.x, point.y);
                popup.show();
            }
        });
    }

    public void hide() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (popup != null) {
                    popup.hide();
                }
            }
        });
    }
}

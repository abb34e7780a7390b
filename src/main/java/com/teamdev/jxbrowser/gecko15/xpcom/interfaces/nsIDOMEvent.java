/*
 * DOM event: type, targets, phase, flags and timestamp, with controls to stop propagation or
 * cancel the default action.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMEvent extends nsISupports {

    String NS_IDOMEVENT_IID = "{e85cff74-951f-45c1-be0c-89442ea2f500}";

    String getType();

    nsIDOMEventTarget getTarget();

    nsIDOMEventTarget getCurrentTarget();

    int getEventPhase();

    boolean getBubbles();

    boolean getCancelable();

    double getTimeStamp();

    void stopPropagation();

    /**
     * Has an effect only when getCancelable returns true.
     */
    void preventDefault();

    /**
     * Must be called on an event made by createEvent before it is dispatched.
     */
    void initEvent(String eventTypeArg, boolean canBubbleArg, boolean cancelableArg);
}

/*
 * Reads and builds mouse events. It covers the pointer position in client and screen coordinates,
 * the button, the modifier keys and the related target.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMMouseEvent extends nsIDOMUIEvent {

    String NS_IDOMMOUSEEVENT_IID = "{22f9f2ef-18f0-4f8f-a459-6ec8cfaa4f59}";

    int getClientX();

    int getClientY();

    boolean getShiftKey();

    boolean getCtrlKey();

    boolean getMetaKey();

    boolean getAltKey();

    int getButton();

    /**
     * Fills every field of the event in one call; per DOM rules it is used on a new event before
     * dispatch, and the view, detail and related target are part of that set.
     */
    void initMouseEvent(String typeArg, boolean canBubbleArg, boolean cancelableArg, nsIDOMWindow viewArg, int detailArg, int screenXArg, int screenYArg, int clientXArg, int clientYArg, boolean ctrlKeyArg, boolean altKeyArg, boolean shiftKeyArg, boolean metaKeyArg, int buttonArg, nsIDOMEventTarget relatedTargetArg);

    int getScreenX();

    int getScreenY();

    nsIDOMEventTarget getRelatedTarget();
}

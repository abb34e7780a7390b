/*
 * UI event carrying its view window and detail number; initUIEvent sets both, along with the type
 * and flags, on an event before dispatch.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMUIEvent extends nsIDOMEvent {

    String NS_IDOMUIEVENT_IID = "{af3f130e-0c22-4613-a150-780a46c22e3a}";

    nsIDOMWindow getView();

    int getDetail();

    void initUIEvent(String typeArg, boolean canBubbleArg, boolean cancelableArg, nsIDOMWindow viewArg, int detailArg);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIMenuBoxObject
 */
public interface nsIMenuBoxObject extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. openMenu(true) opens the menu and
     * openMenu(false) closes it. activeChild is the selected item and can be both read and set.
     */
    public static final String NS_IMENUBOXOBJECT_IID =
            "{689ebf3d-0184-450a-9bfa-5a26be0e7a8c}";

    /**
     * Open or close the menu.
     */
    public void openMenu(boolean open);
    /**
     * The activeChild represents the current item selected in the menu.
     * 
     * NOTE: The <i>nsIDOMElement</i> C++ type is defined in nsIDOMElement.idl.
     */
    public nsIDOMElement getActiveChild();
    /**
     * The activeChild represents the current item selected in the menu.
     * 
     * NOTE: The <i>nsIDOMElement</i> C++ type is defined in nsIDOMElement.idl.
     */
    public void setActiveChild(final nsIDOMElement aChild);
    /**
     * Handles the given key press in the menu.
     * 
     * NOTE: Some Java bindings may be incompatible.
     */
    public boolean handleKeyPress(final nsIDOMKeyEvent keyEvent);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * <p/>
 * Represents an interface to a non blocking alert service.
 */
public interface nsINonBlockingAlertService extends nsISupports {
  /**
   * The IID identifies this interface to XPCOM, so it must stay identical to the native interface
   * definition or lookups by IID fail.
   */
  public static final String NS_INONBLOCKINGALERTSERVICE_IID =
    "{e800ef97-ae37-46b7-a46c-31fbe79657ea}";

  /**
   * Display a non-blocking alert dialog.
   *
   * @param aParent The parent window of the alert.
   * @param aDialogTitle The title of the alert.
   * @param aText The text to display in the alert.
   */
  void showNonBlockingAlert(nsIDOMWindow aParent,
                            String aDialogTitle,
                            String aText);
}

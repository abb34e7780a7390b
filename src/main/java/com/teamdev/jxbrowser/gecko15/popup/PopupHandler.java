package com.teamdev.jxbrowser.gecko15.popup;

/**
 * This interface is used to notify client about popup request. Client can
 * perform some actions (like showing a message box) and create a PopupWindow
 * instance, which is used by JxBrowser to assign <code>Browser</code>
 * to be used for displaying PopupWindow. PopupWindow also can handle some
 * PopupWindow-related events, like PopupWindow close event etc.
 * If there's no any client-side PopupHandler or PopupWindow instance is
 * not returned by any client-side PopupHandler, popup window will not be
 * shown.
 *
 * @see PopupHandlerProvider
 * @see PopupWindow
 * @see PopupWatcher
 */

public interface PopupHandler {

  /**
   * This method is called after any popup window request by web engine.
   * This method is used by JxBrowser to notify client about popup request
   * to show some custom non-modal window.
   *
   * @param url         URL which is being requested. Can be empty String
   * @param chromeFlags chrome flags of the requested window
   *
   * @return PopupWindow instance to be used for performing browser actions
   *         or <code>null</code> if client refuses to show popup window
   */
  PopupWindow popupRequested(final String url, final long chromeFlags);

}

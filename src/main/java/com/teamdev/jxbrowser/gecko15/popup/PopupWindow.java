package com.teamdev.jxbrowser.gecko15.popup;

import com.teamdev.jxbrowser.gecko15.Browser;

/**
 * This interface is used to deliver Browser instance created by
 * PopupWatcher to client code. JxBrowser assigns newly created
 * Browser instance to PopupWindow instance to show that Browser
 * on window created by client code.
 *
 * @see PopupHandler
 * @see PopupHandlerProvider
 * @see PopupWatcher
 * @see com.teamdev.jxbrowser.gecko15.Browser
 */

public interface PopupWindow {

  /**
   * Assigns the Browser instance to this PopupWindow
   *
   * @param browser new Browser instance
   */
  void setWebBrowser(final Browser browser);

}

package com.teamdev.jxbrowser.gecko15.popup;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

/**
 * This interface allows selecting appropriate <code>PopupHandler</code>s
 * for intercepted popup window. This might be useful if client processes
 * several Browser instances and should show popup windows for given
 * Browser only.
 *
 * @see PopupHandler
 * @see PopupWindow
 * @see PopupWatcher
 */

public interface PopupHandlerProvider {

  /**
   * Returns appropriate PopupHandler for intercepted event.
   * If it is <code>null</code> there will be no handler for such event.
   *
   * @param openerWindow reference to the <code>nsIWebBrowser</code>
   *                     interface of the opener window, can be <code>null</code>
   *
   * @return PopupHandler instance to process "PopupHandler" event or
   *         null if popup window shouldn't be shown
   */
  PopupHandler getHandler(final nsIWebBrowser openerWindow);

}

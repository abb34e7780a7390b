/*
 * Callback that receives each page title change as one event.
 */
package com.teamdev.jxbrowser.gecko15.events;

import java.util.EventListener;

public interface TitleChangeListener extends EventListener {

	void titleChanged(TitleChangeEvent event);
}

/*
 * Declares an integer priority that can be read, set outright, or adjusted by a delta.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISupportsPriority extends nsISupports {


    String NS_ISUPPORTSPRIORITY_IID = "{aa578b44-abd5-4c19-8b14-36d4de6fdc36}";

    int getPriority();

    void setPriority(final int priority);

    void adjustPriority(final int delta);

	/**
	 * The named levels run from -20 to 20 in steps of 10, and the smaller number carries the
	 * higher label.
	 */
	int PRIORITY_HIGHEST = -20;
	int PRIORITY_HIGH    = -10;
	int PRIORITY_NORMAL  = 0;
	int PRIORITY_LOW     = 10;
	int PRIORITY_LOWEST  = 20;
}

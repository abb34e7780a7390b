/*
 * Declares slider callbacks: a position change flagged by userChanged, and the start or end of a
 * drag.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISliderListener extends nsISupports {


    String NS_ISLIDERLISTENER_IID = "{e5b3074e-ee18-4538-83b9-2487d90a2a34}";

    void valueChanged(final String no, final int pos, final boolean userChanged);
    
    void dragStateChanged(final boolean aDragBegin);
}

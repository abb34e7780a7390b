/*
 * Wraps a Java string in a newly created Gecko string input stream component, for callers that
 * need an nsIInputStream.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.util;

import com.teamdev.jxbrowser.gecko15.xpcom.XPCOM;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIInputStream;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIStringInputStream;

public class StringInputStreamFactory {
    public static nsIInputStream newInputStream(String data) {
        nsIStringInputStream stringInputStream = XPCOM.createComponent("@mozilla.org/io/string-input-stream;1", nsIStringInputStream.class);
        // The length passed is the string's char count.
        stringInputStream.setData(data, data.length());
        return stringInputStream;
    }
}

/*
 * Declares an XPCOM factory that turns either a Java string or a byte input stream into an
 * nsIUnicharInputStream.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsISimpleUnicharStreamFactory extends nsISupports {


    String NS_ISIMPLEUNICHARSTREAMFACTORY_IID = "{8238cd2e-e8e3-43e8-b556-56e21389c766}";

    nsIUnicharInputStream createInstanceFromString(final String aString);
    
    nsIUnicharInputStream createInstanceFromUTF8Stream(nsIInputStream aStream);
}

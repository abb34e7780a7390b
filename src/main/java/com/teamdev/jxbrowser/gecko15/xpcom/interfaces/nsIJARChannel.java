/*
 * Channel for JAR content that also reports an unsafe flag.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIJARChannel extends nsIChannel  {

    String NS_IJARCHANNEL_IID="{6e6cc56d-51eb-4299-a795-dcfd1229ab3d}";

    boolean getIsUnsafe();
}

/*
 * Engine container box object. It declares only its id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIContainerBoxObject extends nsISupports {

    String NS_ICONTAINERBOXOBJECT_IID = "{35d4c04b-3bd3-4375-92e2-a818b4b4acb6}";
}

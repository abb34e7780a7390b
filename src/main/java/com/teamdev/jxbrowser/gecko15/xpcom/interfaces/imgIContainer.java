/*
 * Engine image container interface. Only its interface id is declared here.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface imgIContainer extends nsISupports {

    String IMGICONTAINER_IID = "{ead94080-cfd6-4a3e-8353-bd45333061d2}";
}

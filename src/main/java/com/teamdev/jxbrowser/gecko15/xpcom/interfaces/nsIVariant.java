package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Typed value container: getDataType reports the stored type, and the value can be read as a
 * double, a boolean or a string.
 */
public interface nsIVariant extends nsISupports {

    String NS_IVARIANT_IID = "{81e4c2de-acac-4ad6-901a-b5fb1b851a0d}";

    int getDataType();

    double getAsDouble();

    boolean getAsBool();

    String getAsAString();
}

/*
 * Java view of a writable XPCOM variant that is set as a double, a boolean, a string or void.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWritableVariant extends nsIVariant {

    String NS_IWRITABLEVARIANT_IID = "{5586a590-8c82-11d5-90f3-0010a4e73d9a}";

    void setAsDouble(double aValue);

    void setAsBool(boolean aValue);

    void setAsAString(String aValue);

    void setAsVoid();
}

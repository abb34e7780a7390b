package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * This extends nsIProperties, so one object serves both interfaces. enumerate returns items as
 * nsISupports, and each must be queried for nsIPropertyElement before use.
 */
public interface nsIPersistentProperties extends nsIProperties {
  public static final String NS_IPERSISTENTPROPERTIES_IID =
    "{1a180f60-93b2-11d2-9b8b-00805f8a16d9}";

  /**
   * Read the persistent properties from an input stream.
   */
  void load(nsIInputStream input);

  /**
   * Write the persistent properties to an output stream.
   */
  void save(nsIOutputStream output,
            String message);

  /**
   * Make this object a subclass of aSuperClass.
   */
  void subclass(nsIPersistentProperties aSuperClass);

  /**
   * Return an enumeration of |nsIPropertyElement| objects.
   */
  nsISimpleEnumerator enumerate();

  /**
   * A shortcut method. getStringProperty is identical to
   * getProperty, except it returns a String.
   */
  String getStringProperty(String name);

  /**
   * A shortcut method. setStringProperty is identical to
   * setProperty, except it returns a String.
   */
  String setStringProperty(String name,
                           String value);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * This is the reading side of nsIObjectOutputStream, so the strong or weak choice should match the
 * one used when writing.
 */
public interface nsIObjectInputStream extends nsIBinaryInputStream {
  public static final String NS_IOBJECTINPUTSTREAM_IID =
    "{6c248606-4eae-46fa-9df0-ba58502368eb}";

  /**
   * Read an object from the stream.
   *
   * @param aIsStrongRef
   *   if true the reference to the created object will be strong, otherwise it
   *   will be weak.
   *
   * @see nsIObjectOutputStream.writeObject
   */
  nsISupports readObject(boolean aIsStrongRef);
}

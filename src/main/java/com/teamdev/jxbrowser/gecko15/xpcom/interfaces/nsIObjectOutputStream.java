package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * This is the writing side of nsIObjectInputStream. A stream is read back in the order it was
 * written, so each writeObject or writeSingleRefObject call needs a matching readObject at the
 * same position when reading.
 */
public interface nsIObjectOutputStream extends nsIBinaryOutputStream {
  public static final String NS_IOBJECTOUTPUTSTREAM_IID =
    "{92c898ac-5fde-4b99-87b3-5d486422094b}";

  /**
   * Write an object to the stream.
   *
   * @param aObject    the object to write
   * @param aIsStrongRef
   *   if true then the reference held to the created object will be strong,
   *   otherwise it will be weak.
   *
   * @see nsIObjectInputStream.readObject()
   */
  void writeObject(nsISupports aObject,
                   boolean aIsStrongRef);

  /**
   * Write an object without subsequent occurrences being treated as weak
   * references.
   *
   * @param aObject the object to write
   */
  void writeSingleRefObject(nsISupports aObject);

  /**
   * Write an object identified by the given IID.
   *
   * @param aObject
   *   the object to write
   * @param aIID
   *   The iid of the object being written.
   * @param aIsStrongRef
   *   if true the reference held to the object will be strong, otherwise it
   *   will be weak.
   */
  void writeCompoundObject(nsISupports aObject,
                           String aIID,
                           boolean aIsStrongRef);

  /**
   * Write a component ID given a string representation of the ID.
   */
  void writeID(String aID);
}

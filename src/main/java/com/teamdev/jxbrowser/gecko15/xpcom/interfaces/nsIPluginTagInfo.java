/*
 * Exposes the attributes, parameters, text, size, spacing and DOM element of the tag that embeds a
 * plugin, mostly through byte-array output parameters or raw long values.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIPluginTagInfo extends nsISupports {
  public static final String NS_IPLUGINTAGINFO_IID =
    "{ed83a4d9-77d2-40ea-b140-f160edb3fe1c}";

  /**
   * Unlike getAttribute, names and values here are raw long handles passed beside an int count,
   * and getParameters has the same shape.
   */
  void getAttributes(int count,
                     long names,
                     long values);

  void getAttribute(String name,
                    byte[][] result);

  long getTagType();

  void getTagText(byte[][] result);

  void getParameters(int count,
                     long names,
                     long values);

  void getParameter(String name,
                    byte[][] result);

  void getDocumentBase(byte[][] base);

  void getDocumentEncoding(byte[][] encoding);

  void getAlignment(byte[][] alignment);

  long getWidth();

  long getHeight();

  long getBorderVertSpace();

  long getBorderHorizSpace();

  long getUniqueID();

  nsIDOMElement getDOMElement();

}

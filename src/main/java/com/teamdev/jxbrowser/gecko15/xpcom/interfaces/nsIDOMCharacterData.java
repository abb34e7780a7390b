/*
 * DOM character data, holding text that can be read and edited by offset and count.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMCharacterData extends nsIDOMNode {

    String NS_IDOMCHARACTERDATA_IID = "{e934716a-f7ee-46a4-9b6c-d084163d6b48}";

    String getData();

    void setData(String data);

    long getLength();

    /**
     * Under the DOM standard, offsets and counts are in UTF-16 code units, not in characters.
     */
    String substringData(long offset, long count);

    void appendData(String arg);

    void insertData(long offset, String arg);

    void deleteData(long offset, long count);

    void replaceData(long offset, long count, String arg);
}

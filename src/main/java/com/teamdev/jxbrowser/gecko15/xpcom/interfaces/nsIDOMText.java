/*
 * Text node: splitText cuts it at a character offset, and getWholeText joins adjacent text.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMText extends nsIDOMCharacterData {

    String NS_IDOMTEXT_IID = "{92b0df87-78a1-4e3b-a23c-d0c5bb2b83f9}";

    nsIDOMText splitText(long offset);

    String getWholeText();
}

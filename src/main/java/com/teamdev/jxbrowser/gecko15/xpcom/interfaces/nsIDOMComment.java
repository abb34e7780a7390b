/*
 * DOM comment node. It adds nothing beyond its id.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMComment extends nsIDOMCharacterData {

    String NS_IDOMCOMMENT_IID = "{cea49a35-dac9-4c4d-9830-4660abb3b6bc}";
}

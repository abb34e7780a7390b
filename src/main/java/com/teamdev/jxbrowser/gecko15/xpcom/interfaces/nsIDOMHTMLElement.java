/*
 * Adds HTML element state on top of a DOM element. It covers layout offsets measured against
 * getOffsetParent(), the serialized inner markup, and the id, title, lang, dir and class
 * attributes as getter and setter pairs.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMHTMLElement extends nsIDOMElement {

    String NS_IDOMHTMLELEMENT_IID = "{5c8b21bc-ef6e-4599-a26f-facc05b4adbe}";

    int getOffsetLeft();

    int getOffsetTop();

    nsIDOMElement getOffsetParent();

    String getInnerHTML();

    void setInnerHTML(String innerHTML);

    String getId();

    void setId(String id);

    String getTitle();

    void setTitle(String title);

    String getLang();

    void setLang(String lang);

    String getDir();

    void setDir(String dir);

    String getClassName();

    void setClassName(String className);
}

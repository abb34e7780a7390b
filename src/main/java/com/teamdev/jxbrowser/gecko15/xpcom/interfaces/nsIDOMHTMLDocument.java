package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMHTMLDocument extends nsIDOMDocument {

    String NS_IDOMHTMLDOCUMENT_IID = "{1b93973f-28cc-4f33-8e7b-b89c63aa9200}";

    nsIDOMHTMLElement getBody();
}

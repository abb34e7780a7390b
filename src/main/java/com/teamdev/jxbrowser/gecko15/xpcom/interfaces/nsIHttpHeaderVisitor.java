/*
 * Visitor callback that receives one HTTP header name and its value on each call.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHttpHeaderVisitor extends nsISupports  {

    String NS_IHTTPHEADERVISITOR_IID="{35412859-b9d9-423c-8866-2d4559fdd2be}";
    
    void visitHeader(String header, String value);
}

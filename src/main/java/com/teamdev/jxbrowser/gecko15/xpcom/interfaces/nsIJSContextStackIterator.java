/*
 * Iterator over a context stack, where reset binds a stack, done tests for the end and prev
 * returns the next long value.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIJSContextStackIterator extends nsISupports  {

    String NS_IJSCONTEXTSTACKITERATOR_IID="{c7e6b7aa-fc12-4ca7-b140-98c38b698961}";

    void reset(nsIJSContextStack stack);

    boolean done();

    long prev();
}

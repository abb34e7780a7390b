/*
 * Stack of long context values with count, peek, pop and push operations.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIJSContextStack extends nsISupports  {

    String NS_IJSCONTEXTSTACK_IID="{c67d8270-3189-11d3-9885-006008962422}";

    int getCount();

    long peek();

    long pop();

    void push(long cx);
}

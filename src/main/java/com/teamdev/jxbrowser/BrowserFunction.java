package com.teamdev.jxbrowser;

/**
 * A Java function that a page's JavaScript can call; see {@link Browser#registerFunction}.
 */
public interface BrowserFunction {

    /**
     * @param args the JavaScript arguments: String, Boolean, Double or null.
     * @return the result for JavaScript: a String, Number, Boolean or null; other objects are passed
     *         as their text.
     */
    Object invoke(Object... args);
}

package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULTemplateRuleFilter
 * filter for testing whether a template rule matches a result
 */
public interface nsIXULTemplateRuleFilter extends nsISupports {
        
    /**
     * Interface ID. A filter is attached per rule through nsIXULTemplateBuilder.addRuleFilter,
     * then asked through match.
     */
    String NS_IXULTEMPLATERULEFILTER_IID =
    "{819cd1ed-8010-42e1-a8b9-778b726a1ff3}";
    
    /**
     * This method gets called to test whether the rule
     * matches the given result.
     *
     * @param aResult the result for the current match
     * @param aChild the child node of the template
     */
    public boolean match(nsIXULTemplateResult aResult,
                               nsIDOMNode aChild);
                      
}

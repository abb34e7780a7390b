package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULSortService
 * RDF-based XUL sort service
 */
public interface nsIXULSortService extends nsISupports {
        
    /**
     * Interface ID for the sort service. It must match the native interface exactly for lookups to
     * succeed.
     */
    String NS_IXULSORTSERVICE_IID =
    "{f29270c8-3be5-4046-9b57-945a84dff132}";
    
    /**
     * Sort the contents of the container at the specified node
     *
     * @param node The nsIDOMNode at which the child nodes will be sorted
     * @param sortResource The sort column
     * @param sortDirection ascending, descending or natural
     */
    public void sort(nsIDOMNode node,
                     String sortResource,
                     String sortDirection);
                      
}

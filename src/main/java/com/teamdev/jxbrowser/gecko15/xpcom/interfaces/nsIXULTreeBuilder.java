package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULTreeBuilder
 */
public interface nsIXULTreeBuilder extends nsISupports {
        
    /**
     * Interface ID. getResourceAtIndex and getIndexOfResource map rows and resources in opposite
     * directions. Sort reorders rows, so an index from before a sort may name another resource
     * afterwards.
     */
    String NS_IXULTREEBUILDER_IID =
    "{06b31b15-ebf5-4e74-a0e2-6bc0a18a3969}";
    
    /**
     * Returns RDF resource associated with the row at the specified index.
     * @param index
     *          the index of the row to return
     * @return
     *          an nsIRDFResource
     */
    public nsIRDFResource getResourceAtIndex(int index);

    /**
     * Returns the row index at which the specified RDF resource is found.
     * @param resource
     *          an nsIRDFResource
     * @return
     *          the index of the resource within the tree
     */
    public int getIndexOfResource(nsIRDFResource resource);

    /**
     * Adds an observer.
     *
     * @param observer
     *          the nsIXULTreeBuilderObserver to add
     */
    public void addObserver(nsIXULTreeBuilderObserver observer);

    /**
     * Removes an observer.
     *
     * @param observer
     *          the nsIXULTreeBuilderObserver to remove
     */
    public void removeObserver(nsIXULTreeBuilderObserver observer);

    /**
     * Sort the tree or column's contents by column, direction, and sorting type
     * The tree and column elements provide details about the sort request.
     *
     * @param treeElt
     *          the tree to sort
     */
    public void sort(nsIDOMElement treeElt);
                      
}

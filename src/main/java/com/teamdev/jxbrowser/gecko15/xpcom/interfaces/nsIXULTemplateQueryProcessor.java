package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULTemplateQueryProcessor
 */
public interface nsIXULTemplateQueryProcessor extends nsISupports {
        
    /**
     * Interface ID. shouldDelayBuilding in getDatasource is an out-parameter: pass a one-element
     * array and read index 0 after the call. compareResults returns a Java int where the native
     * type is long. done marks the end of building, so the processor may then free what
     * initializeForBuilding set up.
     */
    String NS_IXULTEMPLATEQUERYPROCESSOR_IID =
    "{c257573f-444f-468a-ba27-de979dc55fe4}";
    
    // ----------------------------------------------------
    // methods called during processing
    // ----------------------------------------------------

    /**
     * Return a datasource object for the specified datasource URIs.
     *
     * @param aDataSources an array of data source URIs
     */
    public nsISupports getDatasource(nsIArray aDataSources,
                                  nsIDOMNode aRootNode,
                                  boolean aIsTrusted,
                                  nsIXULTemplateBuilder aBuilder,
                                  /* array size=1 */ boolean[] shouldDelayBuilding);

    /**
     * Initialize the query processor with the specified datasource.
     */
    public void initializeForBuilding(nsISupports aDS,
                                           nsIXULTemplateBuilder aBuilder,
                                           nsIDOMNode aRootNode);

    /**
     * Indicates that building has finished and any resources used
     * should be freed.
     */
    public void done();

    /**
     * Compile a rule's conditions queries.
     */
    public nsISupports compileQuery(nsIXULTemplateBuilder aBuilder,
                                 nsIDOMNode aRule,
                                 nsIAtom aParentTag,
                                 nsIAtom aParentContentId);

    /**
     * Generate a nsISimpleEnumerator with results for the specified
     * query and reference result.
     */
    public nsISimpleEnumerator generateResults(nsISupports aDatasource,
                                     nsIXULTemplateResult aResult,
                                     nsISupports aQuery);

    /**
     * Add a binding to the set for a rule.
     */
    public void addBinding(nsIDOMNode aRule,
                                nsIAtom aVar,
                                nsIAtom aRef,
                                String aExpr);

    /**
     * Given a String representing an ID, convert that ID into
     * a result for use by the result set.
     *
     * @param aRef
     *          the id to translate into a result
     */
    public nsIXULTemplateResult translateRef(nsISupports aQuery,
                             String aRef);

    /**
     * Compare two results according to the specified sort
     * order.
     *
     * @param aResult1 the left result
     * @param aResult2 the right result
     * @param aSortKey the sort order
     */
    public int /* long */ compareResults(nsIXULTemplateResult aResult1,
                                       nsIXULTemplateResult aResult2,
                                       nsIAtom aSortKey);
                  
}

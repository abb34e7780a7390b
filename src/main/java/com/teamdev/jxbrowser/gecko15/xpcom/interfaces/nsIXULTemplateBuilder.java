package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULTemplateBuilder
 * A XUL Template builder
 */
public interface nsIXULTemplateBuilder extends nsISupports {
        
    /**
     * Interface ID. Listeners receive this builder back in willRebuild and didRebuild, so one
     * listener can serve several builders and tell them apart. It must match the native ID.
     */
    String NS_IXULTEMPLATEBUILDER_IID =
    "{a583b676-5b02-4f9c-a0c9-cb850cb99818}";

    /**
     * The root node that was a target of the builder
     */
    public nsIDOMElement getRoot();

    /**
     * Specifies an external data source. This should exactly match
     * a uri="" or database="" attribute on a template's
     * <datasources> element.
     */
    public nsISupports getDatasource();

    /**
     * Specifies an external data source. This should exactly match
     * a uri="" or database="" attribute on a template's
     * <datasources> element.
     */
    public void setDatasource(nsISupports aDatasource);

    /**
     * The composite datasource that contains all datasources
     */
    public nsIRDFCompositeDataSource getDatabase();

    /**
     * The root result in the result tree. The id of the root result is
     * the result id used for refs when generating a flat tree.
     */
    public nsIXULTemplateResult getRootResult();

    /**
     * The query processor used by the builder.
     */
    public nsIXULTemplateQueryProcessor getQueryProcessor();

    /**
     * Complete rebuild, throwing away the old results and instead
     * building a new tree from the template, datasources and old root
     */
    public void rebuild();

    /**
     * Update the content so that it reflects the current state of the
     * tree of results
     */
    public void refresh();

    /**
     * Add a new result to the result tree and generate the
     * content for it.
     */
    public void addResult(nsIXULTemplateResult aResult,nsIDOMNode aRefResource);

    /**
     * Remove a result in the result tree and remove its content.
     */
    public void removeResult(nsIXULTemplateResult aResult);

    /**
     * Replace an existing result in the result tree with another
     * result and update the content.
     */
    public void replaceResult(nsIXULTemplateResult aOldResult,nsIXULTemplateResult aNewResult,nsIDOMNode aRefResource);

    /**
     * Indicate that the value of bindings within the result may
     * have changed. The content for this result will be updated
     * appropriately.
     */
    public void resultBindingChanged(nsIXULTemplateResult aResult);

    /**
     * Find the result whose member variable matches the specified
     * id.
     */
    public nsIXULTemplateResult getResultForId(String aId);

    /**
     * Find the result with the specified content. Return null if no
     * result is associated with this DOM element.
     */
    public nsIXULTemplateResult getResultForContent(nsIDOMElement aContent);

    /**
     * Check if the specified resource has had content generated
     * for it with the given tag.
     */
    public boolean hasGeneratedContent(nsIRDFResource aResource,nsIAtom aTag);

    /**
     * Adds a user-defined rule filter for the given rule.
     */
    public void addRuleFilter(nsIDOMNode aRule,nsIXULTemplateRuleFilter aFilter);

    /**
     * Initialize the builder for the specified root element.
     */
    public void init(nsISupports aElement);

    /**
     * Create the contents for the specified element.
     */
    public void createContents(nsISupports aElement,boolean aForceCreation);

    /**
     * Registers a listener for rebuilds. It gets willRebuild once the datasource is set but before
     * the new root result is generated. It gets didRebuild after the rebuild completes.
     */
    public void addListener(nsIXULBuilderListener aListener);

    /**
     * Undoes addListener. After removal the listener gets no further willRebuild or didRebuild
     * calls from this builder.
     */
    public void removeListener(nsIXULBuilderListener aListener);
                  
}

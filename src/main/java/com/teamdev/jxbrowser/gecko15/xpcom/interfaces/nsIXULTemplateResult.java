package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULTemplateResult
 */
public interface nsIXULTemplateResult extends nsISupports {
        
    /**
     * Interface ID. getIsEmpty returns true only when no children is certain, so true can be taken
     * as final while false means unknown. getBindingFor returns an empty string, not null, for an
     * unbound variable.
     */
    String NS_IXULTEMPLATERESULT_IID =
    "{ebea0230-36fa-41b7-8e31-760806057965}";
    
    /**
     * Indicates that the associated data should be treated
     * as a container
     */
    public boolean getIsContainer();

    /**
     * Indicates that this result is known to have no children.
     * Even if this result is a container, it may have no children.
     * In general, it is safe to say it has children, but only say
     * it has no children when it can be guaranteed as true.
     */
    public boolean getIsEmpty();

    /**
     * Indicates that this result can have children. This value
     * depends on the recursion of the rules matched by this result.
     */
    public boolean getMayProcessChildren();

    /**
     * An identifier for this result. This may be used as the ref
     * attribute for a container.
     */
    public String getId();

    /**
     * The RDF resource associated with the result, if any.
     */
    public nsIRDFResource getResource();

    /**
     * The query result type
     */
    public String getType();

    /**
     * Specifies the value for the specified binding variable. If no
     * value is bound to the specified variable, an empty string is
     * returned.
     */
    public String getBindingFor(nsIAtom aVar);

    /**
     * Get the the unmodified value for the specified binding variable.
     */
    public nsISupports getBindingObjectFor(nsIAtom aVar);

    /**
     * Indicates which rule matched the result.
     */
    public void ruleMatched(nsISupports aQuery,nsIDOMNode aRule);

    /**
     * Indicate that the result has been removed from the result set.
     */
    public void hasBeenRemoved();
                  
}

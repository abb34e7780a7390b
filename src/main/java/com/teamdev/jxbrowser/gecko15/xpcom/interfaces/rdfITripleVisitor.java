/*
 * Declares a visitor callback that receives two RDF nodes, one RDF resource and an isLast flag on
 * each call.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * rdfITripleVisitor
 */
public interface rdfITripleVisitor extends nsISupports {
        
    String RDFITRIPLEVISITOR_IID =
    "{aafea151-c271-4505-9978-a100d292800c}";
    
    public void visit(nsIRDFNode e, nsIRDFResource p, nsIRDFNode v, boolean isLast);
                      
}

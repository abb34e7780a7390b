package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * rdfIDataSource
 * Additional methods to view the RDF model as a mathematical graph of
 * of nodes and arcs.
 */
public interface rdfIDataSource extends nsISupports {
        
    /**
     * Interface ID, named without the NS_ prefix used elsewhere. visitAllSubjects and
     * visitAllTriples both report through rdfITripleVisitor.
     */
    String RDFIDATASOURCE_IID =
    "{ebce86bd-1568-4a34-a808-9ccf9cde8087}";
    
    /**
     * Visit all subjects in the database.
     * @param visitor rdfITripleVisitor to receive notication.
     */
    public void visitAllSubjects(rdfITripleVisitor visitor);

    /**
     * Visit all triples in the database, one-by-one
     * @param visitor rdfITripleVisitor to receive notication.
     */
    public void visitAllTriples(rdfITripleVisitor visitor);
                      
}

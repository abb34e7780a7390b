package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * The nsISyncLoadDOMService interface is intended to be used in order
 * to synchronously load and parse XML and HTML documents.
 * 
 */
public interface nsISyncLoadDOMService extends nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISYNCLOADDOMSERVICE_IID =
            "{8095998d-ae1c-4cfa-9b43-0973e5d77eb0}";

    /**
     * loadDocument
     * Used to synchronously load and parse an XML or HTML document.
     *
     * @param aChannel Channel the data is being loaded from.
     * @param aLoaderPrinc Loading principal.
     * @return Resulting parsed DOM document.
     */
    nsIDOMDocument loadDocument(
            final nsIChannel aChannel,
            final nsIPrincipal aLoaderPrinc
    );

    /**
     * loadDocumentAsXML
     * Used to synchronously load and parse an XML document.
     *
     * @param aChannel Channel the data is being loaded from.
     * @param aLoaderPrinc Loading principal.
     * @return Resulting parsed DOM document.
     */
    nsIDOMDocument loadDocumentAsXML(
            final nsIChannel aChannel,
            final nsIPrincipal aLoaderPrinc
    );

    /**
     * loadLocalDocument
     * Used to synchronously load and parse a local XML or HTML document.
     *
     * @param aChannel Channel the data is being loaded from.
     * @param aLoaderPrinc Loading principal.
     * @return Resulting parsed DOM document.
     */
    nsIDOMDocument loadLocalDocument(
            final nsIChannel aChannel,
            final nsIPrincipal aLoaderPrinc
    );

}

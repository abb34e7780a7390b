package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * nsIXULOverlayProvider
 */
public interface nsIXULOverlayProvider extends nsISupports {
        
    /**
     * Interface ID for the overlay provider. It must match the native interface character for
     * character, since lookups compare the whole ID.
     */
    String NS_IXULOVERLAYPROVIDER_IID =
    "{1d5b5b94-dc47-4050-93b7-ac092e383cad}";
    
    /**
     * Obtain a list of XUL overlays that are to be applied to the
     * specified chrome document URI.
     *
     * @param aDocURI the URI of the "master" XUL document.
     *
     * @return an enumeration of overlays that must be applied to the
     * master XUL document.
     */

    public nsISimpleEnumerator getXULOverlays(nsIURI aDocURI);

    /**
     * Obtain a list of style overlays that are to be applied to the
     * specified chrome document URI.
     */
    public nsISimpleEnumerator getStyleOverlays(nsIURI aDocURI);

                  
}

/*
 * Attaches tags to URIs and removes them, passing tag sets as nsIVariant, and queries in both
 * directions: the URIs for a tag and the tags for a URI.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsITaggingService extends nsISupports {


    String NS_ITAGGINGSERVICE_IID = "{f816b4df-f733-4dbd-964d-8bfc92a475b2}";

    void tagURI(final nsIURI uri, final nsIVariant tags);

    void untagURI(final nsIURI uri, final nsIVariant tags);

    nsIVariant getURIsForTag(final String tag);

    String[] getTagsForURI(final nsIURI uri, final long[] aTags);

    nsIVariant getAllTags();
}

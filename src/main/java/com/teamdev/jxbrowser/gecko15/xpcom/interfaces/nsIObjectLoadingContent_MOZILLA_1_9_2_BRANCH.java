package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * This extends only nsISupports, not a base loading-content interface, so callers must query for
 * it by its own IID.
 */
public interface nsIObjectLoadingContent_MOZILLA_1_9_2_BRANCH extends nsISupports {
  public static final String NS_IOBJECTLOADINGCONTENT_MOZILLA_1_9_2_BRANCH_IID =
    "{f91247a2-fb8b-42d3-a9b6-8f1f49685c43}";

  /**
   * Set priviliged screen x/y coordinates, to enable NPAPI clients to know
   * where their object relative to the screen.
   */
  public void setAbsoluteScreenPosition(nsIDOMElement element, nsIDOMClientRect readyClientRect, nsIDOMClientRect invalidateRect);
}

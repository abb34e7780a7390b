/*
 * Immutable set of five flags for a text search, fixed when the object is built and read through
 * getters.
 */
package com.teamdev.jxbrowser.gecko15;

public class SearchParams {
  private final boolean backward;
  private final boolean caseSensitive;
  private final boolean wrapFind;
  private final boolean entireWords;
  private final boolean searchInSubFrames;

  public SearchParams(boolean backward, boolean caseSensitive, boolean wrapFind,
                      boolean entireWords, boolean searchInSubFrames) {
    this.backward = backward;
    this.caseSensitive = caseSensitive;
    this.wrapFind = wrapFind;
    this.entireWords = entireWords;
    this.searchInSubFrames = searchInSubFrames;
  }

  /**
   * Defaults: forward, case-insensitive, no wrap-around, matches inside words allowed, and
   * sub-frames searched.
   */
  public SearchParams() {
    this(false, false, false, false, true);
  }


  public boolean isBackward() {
    return backward;
  }

  public boolean isCaseSensitive() {
    return caseSensitive;
  }

  public boolean isWrapFind() {
    return wrapFind;
  }

  public boolean isEntireWords() {
    return entireWords;
  }

  public boolean isSearchInSubFrames() {
    return searchInSubFrames;
  }
}

/*
 * Declares the Hilt injection entry point for SearchResultActivity.
 */
package com.jalvatro.huanke.page.search;

public interface SearchResultActivity_GeneratedInjector {
  void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}

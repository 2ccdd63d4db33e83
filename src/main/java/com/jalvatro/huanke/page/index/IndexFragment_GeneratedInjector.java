/*
 * Injection hook with a single method that receives the IndexFragment to fill.
 */
package com.jalvatro.huanke.page.index;

public interface IndexFragment_GeneratedInjector {
  void injectIndexFragment(IndexFragment indexFragment);
}

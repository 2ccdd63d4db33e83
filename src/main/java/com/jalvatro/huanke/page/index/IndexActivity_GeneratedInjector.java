/*
 * Injection hook with a single method that receives the IndexActivity to fill.
 */
package com.jalvatro.huanke.page.index;

public interface IndexActivity_GeneratedInjector {
  void injectIndexActivity(IndexActivity indexActivity);
}

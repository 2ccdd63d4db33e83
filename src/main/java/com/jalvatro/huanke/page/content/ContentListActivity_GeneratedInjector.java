/*
 * Declares the hook Hilt uses to inject ContentListActivity's dependencies.
 */
package com.jalvatro.huanke.page.content;

public interface ContentListActivity_GeneratedInjector {
  void injectContentListActivity(ContentListActivity contentListActivity);
}

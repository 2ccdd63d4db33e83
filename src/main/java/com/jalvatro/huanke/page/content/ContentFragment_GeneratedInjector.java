/*
 * Declares the hook Hilt uses to inject ContentFragment's dependencies.
 */
package com.jalvatro.huanke.page.content;

public interface ContentFragment_GeneratedInjector {
  void injectContentFragment(ContentFragment contentFragment);
}

/*
 * Injection entry point through which Hilt supplies QxkIndexActivity's dependencies.
 */
package com.jalvatro.huanke.page.qxk;

public interface QxkIndexActivity_GeneratedInjector {
  void injectQxkIndexActivity(QxkIndexActivity activity);
}

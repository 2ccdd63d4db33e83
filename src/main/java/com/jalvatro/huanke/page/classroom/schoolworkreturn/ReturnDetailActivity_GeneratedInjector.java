/*
 * Declares the hook that injects a ReturnDetailActivity's dependency fields.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

public interface ReturnDetailActivity_GeneratedInjector {
  void injectReturnDetailActivity(ReturnDetailActivity returnDetailActivity);
}

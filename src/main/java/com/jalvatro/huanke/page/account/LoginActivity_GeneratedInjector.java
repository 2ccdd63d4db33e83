/*
 * Interface with a single method that takes a LoginActivity instance.
 */
package com.jalvatro.huanke.page.account;

/**
 * LoginActivity 的注入接口
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}

/*
 * Interface with a single method that takes a RegsiterSmsCodeActivity instance.
 */
package com.jalvatro.huanke.page.account;

/**
 * RegsiterSmsCodeActivity 的注入接口
 */
public interface RegsiterSmsCodeActivity_GeneratedInjector {
  void injectRegsiterSmsCodeActivity(RegsiterSmsCodeActivity regsiterSmsCodeActivity);
}

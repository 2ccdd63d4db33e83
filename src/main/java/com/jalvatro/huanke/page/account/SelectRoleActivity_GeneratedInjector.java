/*
 * Interface with a single method that takes a SelectRoleActivity instance.
 */
package com.jalvatro.huanke.page.account;

/**
 * SelectRoleActivity 的注入接口
 */
public interface SelectRoleActivity_GeneratedInjector {
  void injectSelectRoleActivity(SelectRoleActivity selectRoleActivity);
}

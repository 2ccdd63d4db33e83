/*
 * Interface with a single method that takes a SelectMajorActivity instance.
 */
package com.jalvatro.huanke.page.account;

/**
 * SelectMajorActivity 的注入接口
 */
public interface SelectMajorActivity_GeneratedInjector {
  void injectSelectMajorActivity(SelectMajorActivity selectMajorActivity);
}

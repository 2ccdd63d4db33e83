/*
 * Declares the injection entry point that Hilt calls for InfoNameActivity.
 */
package com.jalvatro.huanke.page.account;

public interface InfoNameActivity_GeneratedInjector {
  void injectInfoNameActivity(InfoNameActivity infoNameActivity);
}

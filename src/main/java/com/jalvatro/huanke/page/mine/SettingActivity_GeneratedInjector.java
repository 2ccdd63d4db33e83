/*
 * Declares the single method Hilt uses to inject dependencies into a SettingActivity.
 */
package com.jalvatro.huanke.page.mine;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}

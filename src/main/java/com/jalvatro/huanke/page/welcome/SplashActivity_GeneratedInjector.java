/*
 * Declares the hook that injects dependencies into a SplashActivity instance.
 */
package com.jalvatro.huanke.page.welcome;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

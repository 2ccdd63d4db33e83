/*
 * Declares the single method Hilt uses to inject dependencies into a MineFragment.
 */
package com.jalvatro.huanke.page.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}

/*
 * Declares the hook used to inject RankingActivity.
 */
package com.jalvatro.huanke.page.classroom;

public interface RankingActivity_GeneratedInjector {
  void injectRankingActivity(RankingActivity rankingActivity);
}

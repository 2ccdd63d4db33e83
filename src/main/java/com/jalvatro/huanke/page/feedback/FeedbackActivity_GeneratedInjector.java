/*
 * Entry point through which the component injects a FeedbackActivity's fields.
 */
package com.jalvatro.huanke.page.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}

/*
 * Declares the injection entry point for a HomeworkMidiListActivity instance.
 */
package com.jalvatro.huanke.page.midi;

public interface HomeworkMidiListActivity_GeneratedInjector {
  void injectHomeworkMidiListActivity(HomeworkMidiListActivity homeworkMidiListActivity);
}

/*
 * Forwards the download library's fail, running and complete callbacks for a task to the matching
 * methods of the activity given to setListener.
 */
package com.jalvatro.huanke.page.midi;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class MidiRecordeActivity$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask> {

  /**
   * Set by setListener; every callback uses it, so it must be set before any task event arrives.
   */
  private MidiRecordeActivity obj;

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onFail(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (MidiRecordeActivity) obj;
  }
}
